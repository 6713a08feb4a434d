// Stands in for the Mobile Media API (JSR 135), which MicroEmulator 2.0.4 cannot serve for this MIDlet.
package javax.microedition.media;

public interface Player
{
	int PREFETCHED = 300;
	int STARTED = 400;

	/**
	 * JSR 135 declares MediaException here.
	 */
	void realize() throws Exception;

	void setLoopCount(int count);

	void start();

	void stop();

	Control getControl(String controlType);

	int getState();
}
