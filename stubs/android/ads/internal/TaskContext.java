// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the context that holds the dispatcher of JSON updates.
package ads.internal;

import app.notify.TaskDispatcher;

public class TaskContext {
    public TaskDispatcher dispatcher;
}
