// Stand-in for Minecraft.
package net.minecraft.command;

/**
 * Builds the usage text itself, where Minecraft shows it through a translated usage key.
 */
public class WrongUsageException extends CommandException {
    public WrongUsageException(String usage, Object... args) { super("Usage: " + usage, args); }
}
