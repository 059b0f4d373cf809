// Stand-in for the host's API (dealer management server): the fixed recipients of notifications.
package de.pridanex.api.mail;

public enum SpecialRecipient {
    /** The plug-in's maker */
    VENDOR,
    /** The DMS administrator */
    ADMIN
}
