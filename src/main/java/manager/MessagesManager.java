package manager;

import de.allatia.commandcreator.Plugin;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class MessagesManager {

    /**
     * Gets the messages in the messages.yml file present to use later
     *
     * @return FileConfiguration
     */
    private FileConfiguration config() {
        // This runs on every message lookup, so each message rereads messages.yml. The enabled
        // message reads it twice.
        return Plugin.getManager().getFileManager().getConfig(Plugin.getManager().getFileManager().getFilePath(), "messages.yml");
    }

    /**
     * Just adds the color codes to the messages
     *
     * @param configPath where the message is
     * @return the message with color codes
     */
    private String get(String configPath) {
        // getString gives null for a missing key. '&' codes become Minecraft colour codes, so
        // "&cNo permissions!" is shown in colour.
        return ChatColor.translateAlternateColorCodes('&', config().getString(configPath));
    }

    /**
     * Is the same as get
     *
     * @param message the message to get and add colors
     * @return the message with color codes
     */
    public String getMessage(String message) {
        return get(message);
    }

    /**
     * @return the prefix for the messages
     */
    public String getPrefix() {
        return getMessage("Prefix");
    }

    /**
     * @return the enabled message
     */
    public String getEnabledMessage() {
        // No separator is added, so "&b[&aCommandCreator&b]" plus " &8Plugin enabled." gives the
        // bracketed prefix, one space, then the text.
        return getPrefix() + getMessage("Plugin.Enabled");
    }

    /**
     * @return the disabled message
     */
    public String getDisabledMessage() {
        return getPrefix() + getMessage("Plugin.Disabled");
    }

    /**
     * @return the error message
     */
    public String getErrorMessage() {
        return getMessage("Error");
    }

    /**
     * @return the no permissions message
     */
    public String getNoPermissionsMessage() {
        return getMessage("NoPermissions");
    }
}
