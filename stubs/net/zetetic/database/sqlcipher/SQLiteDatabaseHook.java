/* Stand-in for SQLCipher for Android's connection hook type (see SQLiteDatabase). */
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
}
