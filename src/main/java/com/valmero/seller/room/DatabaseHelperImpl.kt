package com.valmero.seller.room

class DatabaseHelperImpl (private val appDatabase: AppDatabase): DatabaseHelper{
    override suspend fun getNonRegisteredLocalContacts(): List<AppLocalContact> {
        // Returns rows whose status is not "non_registered", and rows with a null status (not yet
        // given one).
        return appDatabase.LocalContactDao().getAllNonRegisteredContacts("non_registered")
    }

    override suspend fun insertOneContact(number: String, name: String) {
        // Stores the name only; status stays null until updateOneContact sets it.
        appDatabase.LocalContactDao().insertOneContact(number, name)
    }

    override suspend fun deleteContact(number: String) {
        appDatabase.LocalContactDao().deleteContact(number)
    }

    override suspend fun updateOneContact(number: String, status: String) {
        appDatabase.LocalContactDao().updateStatus(number, status)
    }
}
