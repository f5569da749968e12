// Stand-in for a Room internal (androidx.room/sqlite are not served): a query, its SQL and its argument binding.
package q1;

public interface d_2 {
    String a();

    void b(c_2 statement);
}
