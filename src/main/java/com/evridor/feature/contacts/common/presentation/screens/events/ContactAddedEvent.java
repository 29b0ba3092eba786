/*
 * Event object that carries one Contact, stored by its constructor in a private field.
 */
package com.evridor.feature.contacts.common.presentation.screens.events;

import com.fennolin.podchat.mainmodel.Contact;

public final class ContactAddedEvent {
	private Contact contact;

	public ContactAddedEvent(Contact contact) {
		super();
		this.contact = contact;
	}
}
