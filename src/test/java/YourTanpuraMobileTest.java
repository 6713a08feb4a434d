import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class YourTanpuraMobileTest
{
	private final YourTanpuraMobile midlet = start();

	private static YourTanpuraMobile start()
	{
		Headless.main(new String[] {"--usesystemclassloader", "YourTanpuraMobile"});
		return (YourTanpuraMobile) MIDletBridge.getCurrentMIDlet();
	}

	@Test
	public void startShowsCanvasWithBackground()
	{
		assertSame(YourTanpuraMobile.getCanvas(midlet), Display.getDisplay(midlet).getCurrent());
		assertNotNull(YourTanpuraMobile.getBackgroundImage(midlet));
	}

	@Test
	public void exitDestroysMidlet()
	{
		YourTanpuraMobile.getCanvas(midlet).commandAction(new Command("Exit", Command.EXIT, 5), YourTanpuraMobile.getCanvas(midlet));
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
