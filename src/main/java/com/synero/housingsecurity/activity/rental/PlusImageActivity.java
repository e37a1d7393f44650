package com.synero.housingsecurity.activity.rental;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-screen viewer of a form's pictures that can delete them. It takes the pictures in the
 * "img_list" extra (paths or addresses) and opens at "position". Every delete sets the result
 * {@link #RESULT_DELETED} with the pictures kept under "img_list", so the caller gets the list
 * however the viewer is left; deleting the last picture closes the viewer.
 */
public class PlusImageActivity extends BaseActivity {
    /**
     * Result code of a viewer that deleted pictures; the callers check for 11.
     */
    public static final int RESULT_DELETED = 11;

    private ArrayList<String> imgList;
    private ViewPager viewPager;
    private TextView tvPosition;
    private PagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plus_image;
    }

    @Override
    protected void initData() {
        // A copy: the caller's list changes only through the result.
        ArrayList<String> given = getIntent().getStringArrayListExtra("img_list");
        imgList = given == null ? new ArrayList<>() : new ArrayList<>(given);
        viewPager = findViewById(R.id.plus_image_pager);
        tvPosition = findViewById(R.id.tv_plus_image_position);
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PlusImageActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PlusImageActivity.this).load(imgList.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Pages are rebuilt after a delete, so the pictures after it move up.
                return POSITION_NONE;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(Math.max(0, Math.min(position, imgList.size() - 1)), false);
        showPosition();
        findViewById(R.id.top_back_layout).setOnClickListener(v -> finish());
        findViewById(R.id.tv_plus_image_delete).setOnClickListener(v -> deleteCurrent());
    }

    /**
     * Drops the shown picture and reports the pictures kept.
     */
    private void deleteCurrent() {
        if (imgList.isEmpty()) {
            return;
        }
        imgList.remove(viewPager.getCurrentItem());
        Intent data = new Intent();
        data.putStringArrayListExtra("img_list", imgList);
        setResult(RESULT_DELETED, data);
        pagerAdapter.notifyDataSetChanged();
        showPosition();
        if (imgList.isEmpty()) {
            finish();
        }
    }

    /**
     * "2/5" for the second of five pictures.
     */
    private void showPosition() {
        tvPosition.setText(imgList.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + imgList.size());
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
