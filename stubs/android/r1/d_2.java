// Stand-in for a Room internal (androidx.room/sqlite are not served): binds arguments to a framework SQLite program.
package r1;

import android.database.sqlite.SQLiteProgram;

import q1.c_2;

public class d_2 implements c_2 {
    public final SQLiteProgram delegate;

    public d_2(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    public void f(int index) {
        delegate.bindNull(index);
    }

    public void a(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    public void b(int index, double value) {
        delegate.bindDouble(index, value);
    }

    public void c(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void g(int index, String value) {
        delegate.bindString(index, value);
    }
}
