// Stand-in for a Firebase Auth internal (not served): the callback of an Auth API call.
package m4;

import com.google.android.gms.common.api.Status;

public interface c_2 {
    void e(f3.c_2 error);

    void f(Status status);
}
