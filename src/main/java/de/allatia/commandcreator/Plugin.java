package de.allatia.commandcreator;

import manager.Manager;

public class Plugin {
	
    /**
     * The manager object gives access to the file and messages managers.
     *
     * @return Manager object
     */
    public static Manager getManager() {
        // This makes a new Manager on every call, so callers share no state through it.
        return new Manager();
    }
}
