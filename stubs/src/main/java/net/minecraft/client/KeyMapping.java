// Stand-in for Minecraft's KeyMapping (not Minecraft's code): a key that counts its presses.
package net.minecraft.client;

public class KeyMapping {
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
    }

    /** The key went down (a press, counted for consumeClick) or up. */
    public void setDown(boolean down) {
        if (down && !isDown) clickCount++;
        isDown = down;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
