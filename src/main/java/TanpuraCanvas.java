/*
 * Shows a full-screen canvas that starts, stops and changes the volume of the owning MIDlet's
 * looping tanpura player through five soft-key commands. The player, volume control and background
 * image all belong to the MIDlet and are read through its static accessors each time they are
 * used. Because of that, the MIDlet has to create them before any command arrives.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

final class TanpuraCanvas extends Canvas implements CommandListener 
{
	private final YourTanpuraMobile owner;
	private Command exitCommand;
	private Command playCommand;
	private Command stopCommand;
	private Command volumeUpCommand;
	private Command volumeDownCommand;
	
	
	TanpuraCanvas(YourTanpuraMobile owner) 
	{
		this.owner = owner;
		
		// Play, Stop and Exit each have their own command type, so the handler can tell them apart
		// by type alone; both volume commands share SCREEN and are told apart by label.
		playCommand = new Command("Play",Command.OK,1);
		stopCommand = new Command("Stop",Command.STOP,2);
		exitCommand = new Command("Exit",Command.EXIT,5);
		volumeUpCommand = new Command("Volume Up",Command.SCREEN,3);
		volumeDownCommand = new Command("Volume Down",Command.SCREEN,4);
		
		addCommand(playCommand);
		addCommand(stopCommand);
		addCommand(exitCommand);
		addCommand(volumeUpCommand);
		addCommand(volumeDownCommand);
		
        setCommandListener(this);	
	}
	
	protected final void paint(Graphics graphics) 
	{
		// The dark red fill covers the whole screen, so any area the centred image does not reach
		// still gets a solid background.
		graphics.setColor(84, 18, 4);
		graphics.fillRect(0, 0, getWidth(), getHeight());
		graphics.drawImage(YourTanpuraMobile.getBackgroundImage(this.owner), getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER );
	}
	
	public final void commandAction(Command command, Displayable displayable) 
	{
		try {
			// Any exception from a player call, such as start on a player that failed to load, is
			// caught below, so the command handler never throws.
			switch(command.getCommandType()){
				case Command.OK:
					YourTanpuraMobile.getPlayer(this.owner).start();
					break;
					
				case Command.STOP:
					YourTanpuraMobile.getPlayer(this.owner).stop();
					break;
					
				case Command.EXIT:
					// Exit repaints, runs the MIDlet's destroyApp and then calls notifyDestroyed,
					// which ends the MIDlet.
					YourTanpuraMobile.getCanvas(this.owner).repaint();
					this.owner.destroyApp(true);
					this.owner.notifyDestroyed();
					break;
					
				case Command.SCREEN:
					String commandName = command.getLabel();
					int volumeLevel = YourTanpuraMobile.getVolumeControl(this.owner).getLevel();
					
					if(commandName == "Volume Up"){
						// Volume goes up in steps of 10. From the starting level of 50, it reaches
						// 100 after five presses, and the 100 bound then blocks any further step.
						if(volumeLevel > -1 && volumeLevel < 100){
							YourTanpuraMobile.getVolumeControl(this.owner).setLevel(volumeLevel+10);
						}
					}
					else if(commandName == "Volume Down"){
						// Volume goes down in steps of 10, and only while the level is above zero.
						if(volumeLevel > 0){
							YourTanpuraMobile.getVolumeControl(this.owner).setLevel(volumeLevel-10);
						}
					}
					
					break;
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
