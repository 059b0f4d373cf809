package de.pridanex.shared.ford;

/**
 * Gemeinsame Angaben des FordCommService für Server und Client. Die Nachrichten selbst stehen in
 * {@link de.pridanex.shared.ford.proto.FordMessages}.
 */
public interface FordCommServiceStatics {
}
