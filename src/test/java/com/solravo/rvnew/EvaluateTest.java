/*
 * Drives the review screen end to end under Robolectric. It opens the order list and follows the
 * comment button on the fourth order row into EvaluateActivity. It then feeds the screen gallery
 * results, review text and star ratings, checks each validation message, and expects exactly one
 * submit call. The helpers rate, photo, pickPhotos and tiles supply the touch events, image files
 * and picker answers the screen needs.
 */
package com.solravo.rvnew;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solravo.rvnew.activity.mine.EvaluateActivity;
import com.solravo.rvnew.activity.mine.MyOrderActivity;
import com.solravo.rvnew.adapter.MyOrderPagerAdapter;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class EvaluateTest extends AppTestBase {

    /**
     * Sends one ACTION_DOWN to the child at index stars - 1, so stars is one-based: 5 touches the
     * fifth child. The bar's children must be its stars, in order.
     */
    private static void rate(EvaluateActivity evaluate, int id, int stars) {
        ViewGroup bar = evaluate.findViewById(id);
        bar.getChildAt(stars - 1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static Uri photo() throws Exception {
        // Each call writes a new 20x20 JPEG to a temp file and returns its file Uri, so every
        // picked item is an image that can be decoded. The try block closes the stream before the
        // Uri is returned.
        File file = File.createTempFile("review", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** The add tile, then the device's gallery answering with this many photos. */
    private static void pickPhotos(EvaluateActivity evaluate, int count) throws Exception {
        click(evaluate.findViewById(R.id.addFramet));
        // The add tile must have started an activity for result; that request is the one answered
        // below.
        Intent request = shadowOf(evaluate).getNextStartedActivityForResult().intent;
        // The first photo creates the ClipData and the loop adds count - 1 more, so a count of 2
        // delivers two items.
        ClipData picked = ClipData.newRawUri("", photo());
        for (int i = 1; i < count; i++) picked.addItem(new ClipData.Item(photo()));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(evaluate).receiveResult(request, Activity.RESULT_OK, result);
    }

    /**
     * Sums the children of each row of the grid, so the result counts tiles across all rows, not
     * the rows themselves.
     */
    private static int tiles(ViewGroup grid) {
        int count = 0;
        for (int i = 0; i < grid.getChildCount(); i++) count += ((ViewGroup) grid.getChildAt(i)).getChildCount();
        return count;
    }

    @Test
    public void reviewAFinishedOrderWithRatingsTextAndImages() throws Exception {
        login(USER);
        MyOrderActivity orders = start(MyOrderActivity.class);
        RecyclerView all = ((MyOrderPagerAdapter) ((android.support.v4.view.ViewPager) orders.findViewById(R.id.viePager))
                .getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        // Waits for all four seeded orders. Row 3 is the one whose comment button opens the review
        // for the car named below.
        waitFor(() -> all.getAdapter().getItemCount() == 4);
        click(child(all, 3, R.id.tvComment));
        EvaluateActivity evaluate = (EvaluateActivity) next(orders);
        assertEquals("丰田普拉多 越野车", text(evaluate, R.id.tvName));

        ViewGroup grid = evaluate.findViewById(R.id.llAddImage);
        pickPhotos(evaluate, 2);
        assertEquals("2/5", ((TextView) evaluate.findViewById(R.id.ivText)).getText().toString());
        pickPhotos(evaluate, 2);
        // Four photos plus the add tile make five tiles, and the add tile's counter reads 4/5.
        assertEquals(5, tiles(grid));
        assertNotNull(find(grid, "4/5"));
        // Picking two more would make six photos, but the grid stays at five tiles and no label
        // reads 5/5.
        pickPhotos(evaluate, 2);
        assertEquals(5, tiles(grid));
        assertNull(find(grid, "5/5"));

        // Submitting checks the content first and then the experience rating. A basic rating alone
        // still fails on rtbExperience.
        click(evaluate, R.id.tvComment);
        assertEquals("请填写评价内容", toast());
        ((TextView) evaluate.findViewById(R.id.etContent)).setText("车很干净，车主很准时");
        rate(evaluate, R.id.rtbBasic, 5);
        click(evaluate, R.id.tvComment);
        assertEquals("请对驾驶体验评分", toast());
        rate(evaluate, R.id.rtbExperience, 4);
        rate(evaluate, R.id.rtbAttitude, 3);
        click(evaluate, R.id.tvComment);
        // Submission is asynchronous. The activity finishing marks the answer, after which the
        // toast and exactly one call to the add endpoint are checked.
        waitFor(evaluate::isFinishing);
        assertEquals("评价成功", toast());
        assertEquals(1, server.calls("api/app/rvreview/add"));
    }
}
