/*
 * Declares the cache operations on contacts, blocked contacts and phone contacts. These cover
 * paged reads by count and offset, lookups by id, cell, email or name parts, and counts. They also
 * cover single and bulk inserts, deletes by entity or id, and a blocked-state update keyed by
 * blockId.
 */
package com.fennolin.podchat.persistance.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.fennolin.podchat.cachemodel.CacheBlockedContact;
import com.fennolin.podchat.cachemodel.CacheContact;
import com.fennolin.podchat.cachemodel.PhoneContact;

import java.util.List;

public interface PhoneContactDao {

    /**
     * Paging types differ by method: getContacts and two getRawContacts overloads take an Integer
     * count, while getBlockedContacts takes a Long count.
     */
    List<CacheContact> getContacts(Integer count, Long offset);

    List<CacheBlockedContact> getBlockedContacts(Long count, Long offset);

    int getBlockContactsCount();

    CacheContact getContactById(long id);

    CacheBlockedContact getBlockedContactByBlockId(long id);

    /**
     * The three-argument getRawContacts overloads differ only in the type of the last argument. A
     * call with a bare null there, as in getRawContacts(10, 0L, null), is ambiguous and will not
     * compile, so cast the null to String or Long.
     */
    List<CacheContact> getRawContacts(Integer count, Long offset, String query );

    List<CacheContact> getRawContacts( SupportSQLiteQuery query);

    long getRawContactsCount(  SupportSQLiteQuery query);

    List<CacheContact> getRawContacts(Integer count, Long offset, Long threadId );

    List<CacheContact> getContactByCell(String query);

    List<CacheContact> getContactsByEmail(String query);

    List<CacheContact> getContactsByFirst(String query);

    List<CacheContact> getContactsByLast(String query);

    List<CacheContact> getContactsByFirstAndLast( String firstName , String  lastName);

    void insertContacts( List<CacheContact> cacheContacts );


    void insertBlockedContacts(List<CacheBlockedContact> blockedContacts);

    void insertBlockedContact( CacheBlockedContact blockedContact );


    void insertContact(CacheContact cacheContact);

    void deleteContact( CacheContact cacheContact);

    void deleteBlockedContact( CacheBlockedContact blockedContact);


    void deleteBlockedContactById(long id);

    void deleteContactById(long id);

    List<PhoneContact> getPhoneContacts();

    int getContactCount();

    void insertPhoneContact(PhoneContact list);

    void insertPhoneContacts(List<PhoneContact> list);

    void updateContactBlockedState(boolean isBlocked, long blockId);
}
