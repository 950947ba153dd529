package files;

import de.allatia.commandcreator.Plugin;

/**
 * This is the Messages File class for a Messages config
 */
public class MessagesFile {
    public MessagesFile(String filePath, String fileName) {

        // Every value except Prefix starts with a space because the enabled and disabled messages
        // append them directly to the prefix.
        Plugin.getManager().getFileManager().createConfig(filePath, fileName, new String[]{"Prefix", "Plugin.Enabled", "Plugin.Disabled", "Error", "NoPermissions"}, new String[]{"&b[&aCommandCreator&b]", " &8Plugin enabled.", " &8Plugin disabled.", " &cThere was an error!", " &cNo permissions!"});
    }
}
