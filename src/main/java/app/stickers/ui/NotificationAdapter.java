/*
 * Shows follow notifications as rows of a user name and a fixed message. Only getUserName is read
 * from each DataNotification; the message is the same literal for every row.
 */
package app.stickers.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataNotification;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference; the row count follows this list's size whenever RecyclerView asks for it.
     */
    public List<DataNotification> notifications;


    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {

        public TextView userName;
        public TextView message;

        public NotificationViewHolder(View view) {
            super(view);
            userName = view.findViewById(R.id.textView58);
            message = view.findViewById(R.id.textView59);


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = androidx.fragment.app.w0_2.f(viewGroup, R.layout.notification_layout, viewGroup, false);
        return new NotificationViewHolder(view);
    }


    public NotificationAdapter(List<DataNotification> notifications) {
        this.notifications = notifications;

    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        // Index i comes from RecyclerView and stays below notifications.size().
        DataNotification response = notifications.get(i);

        holder.userName.setText(response.getUserName());
        // Every row reads as a follow event, whatever else the notification holds.
        holder.message.setText("started following you.");


    }
}
