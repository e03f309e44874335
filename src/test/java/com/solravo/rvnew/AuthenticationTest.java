/*
 * Drives the identity check screen through its three photo steps, answering the device's picker
 * from the test, then checks what reached StubServer: how many photos were uploaded, whether a
 * record was added or updated, and that the stored ID card matches the file picked. A later login
 * shows the pending status and where the submit button then leads.
 */
package com.solravo.rvnew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solravo.rvnew.activity.index.AuthenticationActivity;
import com.solravo.rvnew.utils.AppUserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AuthenticationTest extends AppTestBase {

    private AuthenticationActivity auth;
    /**
     * Counts picks so each photo gets its own width, 40 px, 41 px and so on, and no two uploads
     * carry the same bytes.
     */
    private int picks;

    /**
     * Taps the view, then the picker popup's choice, then the device's gallery or camera answers
     * with a photo of its own size; the gallery's file is returned.
     */
    private File pick(int tapped, boolean camera) throws Exception {
        click(auth, tapped);
        // The picker is a popup window; its gallery or camera row is clicked like any view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(camera ? R.id.tvCamera : R.id.tvPhoto));
        // The app's request is taken from the shadow and answered directly, as the device would.
        Intent request = shadowOf(auth).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(40 + picks++, 30, Bitmap.Config.ARGB_8888);
        Intent result = new Intent();
        File file = null;
        if (camera) {
            assertEquals("android.media.action.IMAGE_CAPTURE", request.getAction());
            // The camera answers with the bitmap itself in the data extra; the gallery answers
            // with a file URI.
            result.putExtra("data", photo);
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
            file = File.createTempFile("pick", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.setData(Uri.fromFile(file));
        }
        // receiveResult delivers the answer to onActivityResult, and idle runs what follows.
        shadowOf(auth).receiveResult(request, Activity.RESULT_OK, result);
        idle();
        return file;
    }

    /** Walks the three steps, the ID card picked twice; returns the second ID card photo. */
    private File walkSteps() throws Exception {
        auth = start(AuthenticationActivity.class);
        settle();
        assertEquals(auth.getString(R.string.auth_t1), text(auth, R.id.tvDesc));
        // Picking on the submit button fills the first step; picking again on the image replaces
        // that photo, and that second file is the one returned.
        pick(R.id.btnSubmit, false);
        assertEquals(auth.getString(R.string.auth_r3), text(auth, R.id.btnSubmit));
        File idCard = pick(R.id.ivImage, false);
        click(auth, R.id.btnSubmit);
        assertEquals(auth.getString(R.string.auth_t2), text(auth, R.id.tvDesc));
        pick(R.id.btnSubmit, true);
        assertEquals(auth.getString(R.string.auth_t4), text(auth, R.id.tvDesc));
        click(auth, R.id.btnSubmit);
        assertEquals(auth.getString(R.string.auth_t5), text(auth, R.id.tvDesc));
        pick(R.id.btnSubmit, false);
        assertEquals(auth.getString(R.string.auth_r5), text(auth, R.id.btnSubmit));
        click(auth, R.id.btnSubmit);
        // Submitting is asynchronous, so the test waits for the final description text.
        waitFor(() -> auth.getString(R.string.auth_t6).equals(text(auth, R.id.tvDesc)));
        assertEquals("资料提交成功", toast());
        assertEquals(View.VISIBLE, auth.findViewById(R.id.tvAdopt).getVisibility());
        return idCard;
    }

    private byte[] get(String path) throws Exception {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void identityCheckUploadsThreePhotosAndAddsTheRecord() throws Exception {
        login("13700137000");
        File idCard = walkSteps();
        // Four picks but three uploads: the replaced ID card photo never reaches the server.
        assertEquals(3, server.calls("oss/"));
        assertEquals(1, server.calls("api/app/userauth/add"));
        JsonObject record = JsonParser.parseString(new String(get("api/app/userauth/findDetail?sessionId="
                + AppUserData.getInstance().getSessionId()), StandardCharsets.UTF_8)).getAsJsonObject();
        String key = record.getAsJsonObject("data").getAsJsonObject("bussData").get("idCardKey").getAsString();
        // The stored ID card matches the second gallery file byte for byte.
        assertArrayEquals(Files.readAllBytes(idCard.toPath()), get("oss/" + key));
        // Logging in again reloads the user, whose status now reads checking.
        login("13700137000");
        assertEquals("checking", AppUserData.getInstance().getUserBean().getUserStatus());
        // With a check pending, the submit button leads to MainActivity.
        click(auth, R.id.btnSubmit);
        assertEquals(MainActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondCheckUpdatesTheRecord() throws Exception {
        login("13700137000");
        walkSteps();
        // The second walk on the same account updates the existing record instead of adding
        // another.
        walkSteps();
        assertEquals(1, server.calls("api/app/userauth/add"));
        assertEquals(1, server.calls("api/app/userauth/update"));
    }
}
