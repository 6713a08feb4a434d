/*
 * Plays a bundled MP3 on an endless loop and shows a canvas whose commands control it. startApp
 * builds the display, canvas and background image first, and then the player and its volume
 * control. The static accessors let the canvas reach these fields during painting and command
 * handling.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;

public class YourTanpuraMobile extends MIDlet implements ItemStateListener 
{
	private Display display;
	private Image backgroundImage;
	private Player player;
	private TanpuraCanvas canvas;
	private VolumeControl volumeControl;
	
	public YourTanpuraMobile() {
	}
	
	/**
	 * The image is loaded after the canvas is built but before the canvas is shown, so the first
	 * paint already has it. Any failure is caught and printed rather than thrown.
	 */
	public void DrawCanvas(){
		try {
			this.display = Display.getDisplay(this);
			this.canvas = new TanpuraCanvas(this);
			this.backgroundImage = Image.createImage("/images/bg.gif");
			this.display.setCurrent(canvas);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void startApp() {
		// A non-null player means startApp has already run, so on a resume after a pause nothing
		// is rebuilt and the player's state is kept.
		if (player != null) {
			return;
		}
		try {
			DrawCanvas();
			
			// realize is called before the controls are queried, and a loop count of -1 repeats
			// playback indefinitely. The player is not started here; the canvas Play command
			// starts it.
			player = Manager.createPlayer(this.getClass().getResourceAsStream("/sounds/f.mp3"),"audio/mpeg");
			player.realize();
			player.setLoopCount(-1);
			volumeControl = (VolumeControl) player.getControl("VolumeControl");
			// The level starts at 50, the midpoint of the 0 to 100 range, which leaves five
			// 10-point steps in each direction.
			volumeControl.setLevel(50);
			
			

		} catch (Exception e) {
			e.printStackTrace();
		}
			
	}
	
	public void pauseApp() {
        
    }
    
    public void destroyApp(boolean unconditional) {
        
    }
	
	public void itemStateChanged(Item item) {
        
    }

	public void playerUpdate(Player player, String event, Object eventData) {
        
    }
	
	
	
	
	
	/**
	 * These accessors give the canvas the MIDlet's private state; each returns null until startApp
	 * has set that field.
	 */
	static Player getPlayer(YourTanpuraMobile tanpuraMobile)
	{
		return tanpuraMobile.player;
	}
	static TanpuraCanvas getCanvas(YourTanpuraMobile tanpuraMobile)
	{
		return tanpuraMobile.canvas;
	}
	static VolumeControl getVolumeControl(YourTanpuraMobile tanpuraMobile)
	{
		return tanpuraMobile.volumeControl;
	}

	static Image getBackgroundImage(YourTanpuraMobile tanpuraMobile)
	{
		return tanpuraMobile.backgroundImage;
	}
	
	
	
	
}
