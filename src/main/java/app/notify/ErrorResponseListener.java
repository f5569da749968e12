package app.notify;

import o3.q_2;

public final class ErrorResponseListener implements q_2.a_2 {
}
