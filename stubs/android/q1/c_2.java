// Stand-in for a Room internal (androidx.room/sqlite are not served): a program whose arguments can be bound.
package q1;

public interface c_2 {
}
