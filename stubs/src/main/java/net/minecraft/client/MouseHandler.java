// Stand-in for Minecraft's MouseHandler (not Minecraft's code): the pointer's window position, and if it is grabbed.
package net.minecraft.client;

public class MouseHandler {
    private double xpos;
    private double ypos;
    private boolean mouseGrabbed = true;

    public double xpos() {
        return xpos;
    }

    public double ypos() {
        return ypos;
    }

    public boolean isMouseGrabbed() {
        return mouseGrabbed;
    }

    public void grabMouse() {
        mouseGrabbed = true;
    }

    public void releaseMouse() {
        mouseGrabbed = false;
    }

    /** The pointer moved to this window position. */
    public void onMove(long window, double x, double y) {
        xpos = x;
        ypos = y;
    }
}
