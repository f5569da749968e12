// Stand-in for the component a firebase-components factory in AppUtils creates (not served).
package result;

public class Result2 {
}
