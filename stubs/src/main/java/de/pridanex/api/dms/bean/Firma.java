// Stand-in for the host's API (dealer management server): a company (Firma) of the DMS instance.
package de.pridanex.api.dms.bean;

public class Firma {
    private final int firmenNr;
    private final String bezeichnung;

    public Firma(int firmenNr, String bezeichnung) {
        this.firmenNr = firmenNr;
        this.bezeichnung = bezeichnung;
    }

    public int getFirmenNr() { return firmenNr; }

    public String getBezeichnung() { return bezeichnung; }
}
