// Stands in for the Mobile Media API (JSR 135), which MicroEmulator 2.0.4 cannot serve for this MIDlet.
package javax.microedition.media.control;

import javax.microedition.media.Control;

public interface VolumeControl extends Control
{
	int setLevel(int level);

	int getLevel();
}
