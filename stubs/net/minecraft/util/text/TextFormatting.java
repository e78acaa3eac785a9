// Stand-in for Minecraft.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_RED('4'), GRAY('7'), DARK_GRAY('8');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    /** The text without its formatting codes, as a console shows it. */
    public static String func_110646_a(String text) { return text.replaceAll("\u00a7.", ""); }
    @Override public String toString() { return "\u00a7" + code; }
}
