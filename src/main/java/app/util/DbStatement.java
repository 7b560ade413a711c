/*
 * Wraps one object chosen by its constructor and records which constructor ran in type. The
 * methods ending in 2, plus getStatement, forward bind, clear, execute, insert, query and close
 * calls to the wrapped statement, choosing the class to cast to by type. get serves the Provider
 * interface by returning the fragment held in a FragmentHolder target. getInstance lazily builds
 * one shared instance with the no-argument constructor.
 */
package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Objects;

import net.sqlcipher.database.SQLiteStatement;

import fragments.FragmentHolder;
import providers.Provider;
import sources.ContextSource;
import strings.StringDecoder;
import suppliers.Supplier;

// type 4 wraps a SQLCipher statement; the statement methods treat every other type as a platform statement
public class DbStatement implements Provider, Supplier {
    public static DbStatement instance;
    /**
     * Set once by each constructor: 0 list, 2 fragment holder, 3 context source, 4 SQLCipher
     * statement, 5 platform statement, 6 context.
     */
    public final int type;
    /**
     * The statement methods need a statement here; on types 0, 2, 3 and 6 their cast throws
     * ClassCastException.
     */
    public Object target;

    public DbStatement(ContextSource contextSource) {
        this.type = 3;
        this.target = contextSource;
    }

    public DbStatement(FragmentHolder fragmentHolder) {
        this.type = 2;
        this.target = fragmentHolder;
    }

    public DbStatement() {
        this.type = 0;
        this.target = new ArrayList();
    }

    public DbStatement(SQLiteStatement sQLiteStatement) {
        this.type = 4;
        this.target = sQLiteStatement;
    }

    public DbStatement(Context context) {
        this.type = 6;
        this.target = context;
    }

    public DbStatement(android.database.sqlite.SQLiteStatement sQLiteStatement) {
        this.type = 5;
        this.target = sQLiteStatement;
    }

    /**
     * Parameter indexes start at 1, matching the ? placeholders in the SQL.
     */
    public void bindLong2(int i, long j) {
        switch (this.type) {
            case 4:
                bindLongParam(i, j);
                return;
            default:
                ((android.database.sqlite.SQLiteStatement) this.target).bindLong(i, j);
                return;
        }
    }

    public void bindString2(int i, String str) {
        switch (this.type) {
            case 4:
                bindStringParam(i, str);
                return;
            default:
                ((android.database.sqlite.SQLiteStatement) this.target).bindString(i, str);
                return;
        }
    }

    /**
     * Clears every bound value so the compiled statement can be reused with new arguments.
     */
    public void clearBindings2() {
        switch (this.type) {
            case 4:
                clearSqlBindings();
                return;
            default:
                ((android.database.sqlite.SQLiteStatement) this.target).clearBindings();
                return;
        }
    }

    /**
     * After close, the statement cannot be executed again.
     */
    public void close2() {
        switch (this.type) {
            case 4:
                closeStatement();
                return;
            default:
                ((android.database.sqlite.SQLiteStatement) this.target).close();
                return;
        }
    }

    /**
     * Only valid when target is a FragmentHolder (type 2). A null fragment makes requireNonNull
     * throw NullPointerException instead of returning null.
     */
    @Override // providers.Provider
    public Object get() {
        Fragment mFragment = ((FragmentHolder) this.target).fragment;
        Objects.requireNonNull(mFragment, StringDecoder.decode(""));
        return mFragment;
    }

    public void execute2() {
        switch (this.type) {
            case 4:
                executeStatement();
                return;
            default:
                ((android.database.sqlite.SQLiteStatement) this.target).execute();
                return;
        }
    }

    /**
     * Returns the row ID of the inserted row, or -1 if the insert failed, as Android's
     * SQLiteStatement defines.
     */
    public long executeInsert2() {
        switch (this.type) {
            case 4:
                return executeInsertStatement();
            default:
                return ((android.database.sqlite.SQLiteStatement) this.target).executeInsert();
        }
    }

    public Object getStatement() {
        switch (this.type) {
            case 4:
                return getSqlStatement();
            default:
                return (android.database.sqlite.SQLiteStatement) this.target;
        }
    }

    /**
     * Returns the first column of the first result row. With no rows, the statement throws
     * SQLiteDoneException.
     */
    public long simpleQueryForLong2() {
        switch (this.type) {
            case 4:
                return simpleQueryLong();
            default:
                return ((android.database.sqlite.SQLiteStatement) this.target).simpleQueryForLong();
        }
    }

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * passed the first test from each building an instance.
     */
    public static DbStatement getInstance() {
        if (instance == null) {
            synchronized (DbStatement.class) {
                if (instance == null) {
                    instance = new DbStatement();
                }
            }
        }
        return instance;
    }

    private void executeStatement() {
        ((SQLiteStatement) this.target).execute();
    }

    private long executeInsertStatement() {
        return ((SQLiteStatement) this.target).executeInsert();
    }

    private void bindLongParam(int i, long j) {
        ((SQLiteStatement) this.target).bindLong(i, j);
    }

    private void bindStringParam(int i, String str) {
        ((SQLiteStatement) this.target).bindString(i, str);
    }

    private long simpleQueryLong() {
        return ((SQLiteStatement) this.target).simpleQueryForLong();
    }

    private void closeStatement() {
        ((SQLiteStatement) this.target).close();
    }

    private void clearSqlBindings() {
        ((SQLiteStatement) this.target).clearBindings();
    }

    private Object getSqlStatement() {
        return (SQLiteStatement) this.target;
    }
}
