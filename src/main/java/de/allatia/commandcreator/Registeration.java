/*
 * Registers the Using listener with the server's plugin manager as soon as it is constructed, tied
 * to the given plugin.
 */
package de.allatia.commandcreator;

import using.Using;

class Registeration {
    
    Main pl;
    
    public Registeration(Main pl) {
        this.pl = pl;

        //------------------------------------
        //Events you want to register
        //------------------------------------
        pl.getServer().getPluginManager().registerEvents(new Using(), pl);
    }
}
