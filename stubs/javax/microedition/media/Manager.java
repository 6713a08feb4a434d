// Stands in for the Mobile Media API (JSR 135), which MicroEmulator 2.0.4 cannot serve for this MIDlet:
// it plays through Java Sound, with MP3 decoded by mp3spi.
package javax.microedition.media;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.microedition.media.control.VolumeControl;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

public final class Manager
{
	public static Player createPlayer(InputStream stream, String type)
	{
		// The type argument is ignored here, unlike JSR 135, which uses it to choose a player.
		return new ClipPlayer(stream);
	}

	private static final class ClipPlayer implements Player, VolumeControl
	{
		private final InputStream stream;
		private Clip clip;
		private int loopCount = 1;
		private int state;
		private int level = 100;

		ClipPlayer(InputStream stream)
		{
			this.stream = stream;
		}

		public void realize() throws Exception
		{
			AudioInputStream encoded = AudioSystem.getAudioInputStream(new BufferedInputStream(stream));
			AudioFormat format = encoded.getFormat();
			clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(new AudioFormat(format.getSampleRate(), 16, format.getChannels(), true, false), encoded));
			// State goes straight to PREFETCHED, whereas JSR 135 realize leaves a player REALIZED.
			state = PREFETCHED;
		}

		public void setLoopCount(int count)
		{
			loopCount = count;
		}

		public void start()
		{
			clip.loop(loopCount < 0 ? Clip.LOOP_CONTINUOUSLY : loopCount - 1);
			state = STARTED;
		}

		public void stop()
		{
			clip.stop();
			state = PREFETCHED;
		}

		public Control getControl(String controlType)
		{
			return "VolumeControl".equals(controlType) ? this : null;
		}

		public int getState()
		{
			return state;
		}

		public int setLevel(int level)
		{
			FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
			gain.setValue((float) Math.max(gain.getMinimum(), 20 * Math.log10(level / 100.0)));
			// The level is not clamped to 0..100 here, unlike JSR 135.
			return this.level = level;
		}

		public int getLevel()
		{
			return level;
		}
	}
}
