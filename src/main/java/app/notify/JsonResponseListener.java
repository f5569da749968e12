package app.notify;

import o3.q_2;

public final class JsonResponseListener implements q_2.b_2<gi.c_2> {
}
