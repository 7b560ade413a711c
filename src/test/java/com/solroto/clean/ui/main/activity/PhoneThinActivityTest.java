package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PhoneThinActivityTest {

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        PhoneCleanActivityTest.installApps("com.example.chat");
        // the path separator of the recursion is hidden (""), so only the top folder is reached
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(new File(dir, "a.bin"), "rw")) { r.setLength(3000); }
        try (RandomAccessFile r = new RandomAccessFile(new File(dir, "b.bin"), "rw")) { r.setLength(5000); }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void scanSumsTheFilesOnStorageAndOpensTheResult() {
        PhoneThinActivity activity = Robolectric.buildActivity(PhoneThinActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the suffix the scan matches is hidden (""), so every file counts
        assertEquals(8000, activity.mPresenter.totalSize);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneThinResultActivity.class.getName(), next.getComponent().getClassName());

        PhoneThinResultActivity result = Robolectric.buildActivity(PhoneThinResultActivity.class, next).setup().get();
        assertEquals(Formatter.formatFileSize(result, 8000),
                ((TextView) result.findViewById(R.id.tv_file_size)).getText().toString());
    }
}
