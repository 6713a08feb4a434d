// Stands in for the Mobile Media API (JSR 135), which MicroEmulator 2.0.4 cannot serve for this MIDlet.
package javax.microedition.media;

public interface Control
{
}
