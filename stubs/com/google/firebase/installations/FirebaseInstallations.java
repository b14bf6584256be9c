// Stand-in for firebase-installations (FirebaseInstallations): the id is a random UUID, made once and kept.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import splitties.init.AppCtxKt;

public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /**
     * Returns an already finished task holding a random UUID kept in app preferences, not a real
     * Firebase installation ID.
     */
    public synchronized Task<String> getId() {
        SharedPreferences preferences = AppCtxKt.getAppCtx()
                .getSharedPreferences("firebase_installations", Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        return Tasks.forResult(id);
    }
}
