/*
 * Reads a list of image locations and a start index from the intent, then shows one picture per
 * page in a ViewPager whose adapter builds an ImageView per page and loads it with Glide. The urls
 * list is filled once in onCreate and read by both the adapter and the indicator, which shows the
 * current page as "n/total". Tapping any picture finishes the activity.
 */
package lib.goaltall.core.base.ui.imageview.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;

/**
 * Full-screen pictures to swipe through: extra image_urls (a list of addresses or local paths),
 * image_index (the one shown first). A tap closes it.
 */
public class ImagePagerActivity extends AppCompatActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    ViewPager pager;
    TextView indicator;
    List<String> urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_image_pager);
        pager = (ViewPager) findViewById(R.id.image_pager);
        indicator = (TextView) findViewById(R.id.image_indicator);

        // Any Serializable List is accepted; each element becomes a string via toString and nulls
        // are skipped, so a missing or non-list extra leaves an empty pager.
        Object extra = getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                if (o != null) {
                    urls.add(o.toString());
                }
            }
        }
        // An index outside the list, such as 5 with three urls or -1, falls back to the first
        // page; with an empty list it is 0.
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        if (index < 0 || index >= urls.size()) {
            index = 0;
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is made for each page the ViewPager asks for, and destroyItem
                // removes it once the pager drops that page.
                ImageView iv = new ImageView(ImagePagerActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String url = urls.get(position);
                // Paths starting with "/" are loaded as a File so Glide reads local storage;
                // anything else, such as an http address, goes to Glide as a string.
                Object src = url.startsWith("/") ? new File(url) : url;
                Glide.with(ImagePagerActivity.this).load(src).into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // setCurrentItem does not fire onPageSelected when the index is already current (index 0),
        // so the indicator is set directly here.
        pager.setCurrentItem(index);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        // Position counts from zero, so page 0 of 3 shows "1/3"; an empty list shows nothing.
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
