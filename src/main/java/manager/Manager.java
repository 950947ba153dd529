package manager;

public class Manager {

    /**
     * The FileManager.
     *
     * @return FileManager
     */
    public FileManager getFileManager() {
        // A new FileManager each call, but it holds no fields, so every instance behaves the same.
        return new FileManager();
    }

    /**
     * The Messages Manager.
     *
     * @return MessagesManager
     */
    public MessagesManager getMessagesManager() {
        return new MessagesManager();
    }
}
