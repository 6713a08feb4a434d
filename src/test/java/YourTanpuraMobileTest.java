/*
 * Runs the YourTanpuraMobile MIDlet headlessly in MicroEmulator and drives it by sending commands
 * straight to its canvas's commandAction. The tests then check the current screen, background
 * image, player state and volume through static accessors on the midlet class. JUnit creates one
 * instance per test, so each test launches its own MIDlet through the field initializer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class YourTanpuraMobileTest
{
	private final YourTanpuraMobile midlet = start();

	private static YourTanpuraMobile start()
	{
		Headless.main(new String[] {"--usesystemclassloader", "YourTanpuraMobile"});
		// Reads back whichever MIDlet the bridge holds after Headless.main returns; the cast fails
		// if it is not YourTanpuraMobile.
		return (YourTanpuraMobile) MIDletBridge.getCurrentMIDlet();
	}

	private void press(String label, int type, int priority)
	{
		// Each press builds a new Command, so commandAction gets an object the canvas never added
		// itself.
		YourTanpuraMobile.getCanvas(midlet).commandAction(new Command(label, type, priority), YourTanpuraMobile.getCanvas(midlet));
	}

	private int pressVolume(String label, int times)
	{
		for (int i = 0; i < times; i++)
		{
			press(label, Command.SCREEN, 3);
		}
		// Returns the level after all presses, not after each one.
		return YourTanpuraMobile.getVolumeControl(midlet).getLevel();
	}

	@Test(timeout = 5000)
	public void startShowsCanvasWithBackground() throws InterruptedException
	{
		// Polls until a screen is set; the 5000 ms timeout fails the test if none appears.
		while (Display.getDisplay(midlet).getCurrent() == null)
		{
			Thread.sleep(10);
		}
		assertSame(YourTanpuraMobile.getCanvas(midlet), Display.getDisplay(midlet).getCurrent());
		assertNotNull(YourTanpuraMobile.getBackgroundImage(midlet));
	}

	@Test
	public void exitDestroysMidlet()
	{
		press("Exit", Command.EXIT, 5);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void playStartsDrone()
	{
		press("Play", Command.OK, 1);
		assertEquals(Player.STARTED, YourTanpuraMobile.getPlayer(midlet).getState());
	}

	@Test
	public void stopStopsDroneAndPlayStartsItAgain()
	{
		press("Play", Command.OK, 1);
		press("Stop", Command.STOP, 2);
		assertEquals(Player.PREFETCHED, YourTanpuraMobile.getPlayer(midlet).getState());
		press("Play", Command.OK, 1);
		assertEquals(Player.STARTED, YourTanpuraMobile.getPlayer(midlet).getState());
	}

	@Test
	public void stopAfterPauseAndResumeStopsDrone()
	{
		press("Play", Command.OK, 1);
		// Captures the player before pause and resume, so the assertion checks this same object
		// afterwards.
		Player player = YourTanpuraMobile.getPlayer(midlet);
		midlet.pauseApp();
		midlet.startApp();
		press("Stop", Command.STOP, 2);
		assertEquals(Player.PREFETCHED, player.getState());
	}

	@Test
	public void volumeUpStepsTo100()
	{
		// A first press giving 60 implies a start of 50 and steps of 10; four more reach 100, and
		// a further press stays at 100.
		assertEquals(60, pressVolume("Volume Up", 1));
		assertEquals(100, pressVolume("Volume Up", 4));
		assertEquals(100, pressVolume("Volume Up", 1));
	}

	@Test
	public void volumeDownStepsTo0()
	{
		// The same steps downward: 50 to 40, four more to 0, then it holds at 0.
		assertEquals(40, pressVolume("Volume Down", 1));
		assertEquals(0, pressVolume("Volume Down", 4));
		assertEquals(0, pressVolume("Volume Down", 1));
	}
}
