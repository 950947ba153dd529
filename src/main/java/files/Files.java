package files;

/**
 * The Files constructor class
 */
public class Files {

    /**
     * For the method get your needed String filePath
     *
     * @param filePath is the path of your plugins
     */
    public Files(String filePath) {
        // Both files go into the same plugin folder, and neither constructor depends on the other.
        new MessagesFile(filePath, "messages.yml");
        new CommandsFile(filePath, "commands.yml");
    }
}
