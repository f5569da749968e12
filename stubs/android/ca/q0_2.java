// Stand-in for Firebase Auth's provider user info (not served).
package ca;

public class q0_2 {
    public final String federatedId, displayName, photoUrl, providerId, phoneNumber, email;

    public q0_2(String federatedId, String displayName, String photoUrl, String providerId, String phoneNumber, String email) {
        this.federatedId = federatedId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providerId = providerId;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }
}
