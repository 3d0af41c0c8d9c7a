/*
 * Edits and saves the user's job-seeking resume as a two-part form, with one section for a driver
 * and one for an escort. initData fetches the stored resume, and initContent either fills blank
 * defaults or swaps beans so that mMainBean backs the driver section and mSubBean the escort
 * section. The load methods then copy both beans into the views. Dialogs, pickers, switches and
 * onActivityResult write user choices straight into those two beans. save copies the remaining
 * text fields in, picks which beans to send by selectType, validates names and phones, and posts
 * the result; a published resume may end in a certification prompt.
 */
package tms.tankbang.driver.ui.activity.job;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityMyJobBinding;
import tms.tankbang.driver.iml.UploadCallBack;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.DictionaryItem;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.model.EditResumeBean;
import tms.tankbang.driver.model.ResumeBean;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.JobServise;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.driver.DriverDetailActivity;
import tms.tankbang.driver.ui.activity.driver.EditDriverActivity;
import tms.tankbang.driver.ui.activity.main.ShowImageActivity;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.ImageUploadUtil;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.dialog.DictionaryDialog;
import tms.tankbang.driver.weight.dialog.TipDialog;

import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.PlacePickerWindow;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.TimeUtil;

/**
 * Handles taps through unfastClick and the four certificate-ownership switches through
 * onCheckedChanged. All editable state lives in the two ResumeBean fields plus selectType, and a
 * full refresh of the form from the beans happens only through initContent.
 */
public class MyJobActivity extends BaseTankBangActivity<ActivityMyJobBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Upper bound of the salary picker in thousands. getSalaryList turns it into 250 options from
     * 1k to 250k, and the picker callbacks add 1 to the zero-based index, so index 249 becomes
     * 250.
     */
    public static final int MAX_SALARY = 250;//薪资选项
    /**
     * Backs the driver section. It starts as the server's mainVO, is swapped with mSubBean when
     * the stored resume is escort-only, and is replaced by a blank bean when no resume exists. It
     * is null until initData's request succeeds, so handlers that use it expect that load to have
     * finished.
     */
    private ResumeBean mMainBean;
    /**
     * Backs the escort section. For an escort-only resume it holds the server's mainVO after the
     * swap in initContent, which is why save sends this bean as the main VO for that type.
     */
    private ResumeBean mSubBean;
    /**
     * Options for the resume type dialog; their item values are the RESUME_TYPE constants that
     * become selectType.
     */
    private List<DictionaryItem> mResumeList;
    private DictionaryDialog mResumeDialog;
    /**
     * Holds a RESUME_TYPE constant once it is picked in the dialog or loaded by initContent. -1
     * means nothing has been chosen yet, and the save button refuses to go on in that state.
     */
    private int selectType = -1;//0驾驶员 1押运员 2驾押搭档
    private DictionaryDialog mDriverLincenseLevelDialog;
    private List<DictionaryItem> mDriverLincenseLevelList;
    /**
     * Built lazily on the first tap of the driver salary row and reused afterwards, so its two
     * columns are filled only once.
     */
    private OptionsPickerView driverSalaryDialog;
    private DictionaryDialog mEscortLincenseLevelDialog;
    private List<DictionaryItem> mEscortLincenseLevelList;
    private OptionsPickerView escortSalaryDialog;
    private List<DictionaryItem> mDriverSexList;
    private List<DictionaryItem> mDriverEducationList;
    private DictionaryDialog mDriverSexDialog;
    private DictionaryDialog mDriverEducationDialog;
    private List<DictionaryItem> mEscortSexList;
    private List<DictionaryItem> mEscortEducationList;
    private DictionaryDialog mEscortSexDialog;
    private DictionaryDialog mEscortEducationDialog;

    @Override
    public void initView() {
        // Only builds dialogs and option lists. None of these touch the beans until a user
        // confirms a choice, so they can exist before initData has loaded anything.
        initResumeData();
        initDriverData();
        initEscortData();
    }

    /**
     * Builds the three driver-section dialogs. Each confirm callback updates its row summary and
     * writes into mMainBean at once, so save sends the choice without reading it back from the
     * views.
     */
    private void initDriverData() {
        //驾驶员驾照等级
        mDriverLincenseLevelDialog = new DictionaryDialog(this, R.string.select_lincense_level, 2) {
            @Override
            public void onEnsureClick(DictionaryItem item) {
                MyJobActivity.this.b.pvDriverLicenseLevel.setSummary(item.getItemName());
                // Stores the display name (A2 or B2) rather than the item value, and
                // loadDriverData shows that same string back, so the item values 0 and 1 never
                // reach the bean.
                mMainBean.setLincenseLevel(item.getItemName());
            }
        };
        mDriverLincenseLevelList = new ArrayList<>();
        mDriverLincenseLevelList.add(new DictionaryItem(0, "A2"));
        mDriverLincenseLevelList.add(new DictionaryItem(1, "B2"));
        //驾驶员性别
        mDriverSexDialog = new DictionaryDialog(this, R.string.select_sex, 2) {
            @Override
            public void onEnsureClick(DictionaryItem item) {
                MyJobActivity.this.b.pvDriverSex.setSummary(item.getItemName());
                // Gender is stored as the item value, a SEX constant, while licence level and
                // education are stored as names; loadDriverData maps the constant back to text.
                mMainBean.setGender(item.getItemValue());
            }
        };
        mDriverSexList = new ArrayList<>();
        mDriverSexList.add(new DictionaryItem(Constant.SEX_FEMALE, "女"));
        mDriverSexList.add(new DictionaryItem(Constant.SEX_MALE, "男"));
        //驾驶员学历
        mDriverEducationDialog = new DictionaryDialog(this, R.string.select_education, 1) {
            @Override
            public void onEnsureClick(DictionaryItem item) {
                MyJobActivity.this.b.pvDriverEducation.setSummary(item.getItemName());
                // Education is stored as its display text, which loadDriverData puts straight back
                // into the summary.
                mMainBean.setEducation(item.getItemName());
            }
        };
        mDriverEducationList = new ArrayList<>();
        // Options run from the lowest level to the highest; only the names reach the bean, so the
        // values 0 to 6 are never stored.
        mDriverEducationList.add(new DictionaryItem(0, "初中及以下"));
        mDriverEducationList.add(new DictionaryItem(1, "中专/中技"));
        mDriverEducationList.add(new DictionaryItem(2, "高中"));
        mDriverEducationList.add(new DictionaryItem(3, "大专"));
        mDriverEducationList.add(new DictionaryItem(4, "本科"));
        mDriverEducationList.add(new DictionaryItem(5, "硕士"));
        mDriverEducationList.add(new DictionaryItem(6, "博士"));
    }

    /**
     * Mirrors initDriverData for the escort section: same option lists, but every callback writes
     * into mSubBean and updates the pvEscort rows.
     */
    private void initEscortData() {
        //押运员驾照等级
        mEscortLincenseLevelDialog = new DictionaryDialog(this, R.string.select_lincense_level, 2) {
            @Override
            public void onEnsureClick(DictionaryItem item) {
                MyJobActivity.this.b.pvEscortLicenseLevel.setSummary(item.getItemName());
                mSubBean.setLincenseLevel(item.getItemName());
            }
        };
        mEscortLincenseLevelList = new ArrayList<>();
        mEscortLincenseLevelList.add(new DictionaryItem(0, "A2"));
        mEscortLincenseLevelList.add(new DictionaryItem(1, "B2"));

        //押运员性别
        mEscortSexDialog = new DictionaryDialog(this, R.string.select_sex, 2) {
            @Override
            public void onEnsureClick(DictionaryItem item) {
                MyJobActivity.this.b.pvEscortSex.setSummary(item.getItemName());
                // Same value-versus-name split as the driver dialogs: gender keeps the SEX
                // constant.
                mSubBean.setGender(item.getItemValue());
            }
        };
        mEscortSexList = new ArrayList<>();
        mEscortSexList.add(new DictionaryItem(Constant.SEX_FEMALE, "女"));
        mEscortSexList.add(new DictionaryItem(Constant.SEX_MALE, "男"));

        //押运员学历
        mEscortEducationDialog = new DictionaryDialog(this, R.string.select_education, 1) {
            @Override
            public void onEnsureClick(DictionaryItem item) {
                MyJobActivity.this.b.pvEscortEducation.setSummary(item.getItemName());
                mSubBean.setEducation(item.getItemName());
            }
        };
        mEscortEducationList = new ArrayList<>();
        mEscortEducationList.add(new DictionaryItem(0, "初中及以下"));
        mEscortEducationList.add(new DictionaryItem(1, "中专/中技"));
        mEscortEducationList.add(new DictionaryItem(2, "高中"));
        mEscortEducationList.add(new DictionaryItem(3, "大专"));
        mEscortEducationList.add(new DictionaryItem(4, "本科"));
        mEscortEducationList.add(new DictionaryItem(5, "硕士"));
        mEscortEducationList.add(new DictionaryItem(6, "博士"));
    }

    /**
     * Builds the resume type dialog. Choosing a type sets selectType and shows the publish row
     * plus the matching sections, but unlike initContent it never swaps the beans, so the escort
     * section keeps editing mSubBean in every case.
     */
    private void initResumeData() {
        mResumeDialog = new DictionaryDialog(this, R.string.select_job_resume, 1) {
            @Override
            public void onEnsureClick(DictionaryItem item) {
                MyJobActivity.this.b.pvResumeType.setSummary(item.getItemName());
                // selectType takes the item value, one of the RESUME_TYPE constants, which save
                // later uses to decide which beans to send.
                selectType = item.getItemValue();
                MyJobActivity.this.b.llPublish.setVisibility(View.VISIBLE);

                // There is no default branch, so a value outside the three constants leaves both
                // section visibilities as they were.
                switch (selectType) {
                    case Constant.RESUME_TYPE_DRIVER://驾驶员
                        MyJobActivity.this.b.llDriver.setVisibility(View.VISIBLE);
                        MyJobActivity.this.b.llEscort.setVisibility(View.GONE);
                        break;
                    case Constant.RESUME_TYPE_ESCORT://押运员
                        MyJobActivity.this.b.llDriver.setVisibility(View.GONE);
                        MyJobActivity.this.b.llEscort.setVisibility(View.VISIBLE);
                        break;
                    case Constant.RESUME_TYPE_PARTNER_DRIVER://驾押搭档
                        MyJobActivity.this.b.llDriver.setVisibility(View.VISIBLE);
                        MyJobActivity.this.b.llEscort.setVisibility(View.VISIBLE);
                        break;
                }
            }
        };
        mResumeList = new ArrayList<>();
        mResumeList.add(new DictionaryItem(Constant.RESUME_TYPE_DRIVER, "驾驶员"));
        mResumeList.add(new DictionaryItem(Constant.RESUME_TYPE_ESCORT, "押运员"));
        mResumeList.add(new DictionaryItem(Constant.RESUME_TYPE_PARTNER_DRIVER, "驾押搭档"));
    }

    @Override
    public void initData() {
        showLoading(false);
        // Fetches the current resume. On success the form is populated; on failure the screen
        // closes, so a failed load does not leave an editable form with null beans.
        RetrofitClient.create().create(JobServise.class)
                .resumeInfo()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        // Re-serializes getData() with Gson and parses the JSON as EditResumeBean,
                        // which turns whatever object the response holds into the typed resume.
                        EditResumeBean resumeDetailBean = new Gson().fromJson(new Gson().toJson(bean.getData()), new TypeToken<EditResumeBean>() {
                        }.getType());
                        // Either VO may be null here; initContent replaces each null with a blank
                        // bean before the views read them.
                        mMainBean = resumeDetailBean.getMainVO();
                        mSubBean = resumeDetailBean.getSubVO();
                        initContent();
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                        // Closes the screen after reporting the message, since the form cannot be
                        // edited without beans.
                        finish();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void initContent() {
        // A null mainVO means no resume exists yet. Both beans start blank with gender SEX_MALE
        // (男), and the load methods are skipped, so the form stays empty and selectType stays -1.
        if (mMainBean == null) {
            //创建新的简历
            mMainBean = new ResumeBean();
            mMainBean.setGender(Constant.SEX_MALE);
            // A non-null ResumeSubVO is required because the load methods, the image taps,
            // onCheckedChanged and the upload callbacks all call getResumeSubVO() without a null
            // check.
            mMainBean.setResumeSubVO(new ResumeBean.ResumeSubVOBean());
            mSubBean = new ResumeBean();
            mSubBean.setGender(Constant.SEX_MALE);
            mSubBean.setResumeSubVO(new ResumeBean.ResumeSubVOBean());
        } else {
            // A loaded main bean can lack its sub VO, so a blank one is attached for the same
            // reason as in the new-resume case.
            if (mMainBean.getResumeSubVO() == null) {
                mMainBean.setResumeSubVO(new ResumeBean.ResumeSubVOBean());
            }

            // A stored resume without a sub VO still needs an escort bean for the escort section's
            // handlers, so it gets the same blank male default as a new resume.
            if (mSubBean == null) {
                mSubBean = new ResumeBean();
                mSubBean.setGender(Constant.SEX_MALE);
            }

            if (mSubBean.getResumeSubVO() == null) {
                mSubBean.setResumeSubVO(new ResumeBean.ResumeSubVOBean());
            }
            // Status RESUME_STATUS_ALREADY_PUBLISH is published and RESUME_STATUS_DOWN is taken
            // down, with an optional reason. Any other value is treated as unpublished. save() only
            // ever writes RESUME_STATUS_ALREADY_PUBLISH or RESUME_STATUS_NO_PUBLISH.
            if (mMainBean.getResumeStatus() == Constant.RESUME_STATUS_ALREADY_PUBLISH) {
                b.switchPublish.setChecked(true);
                b.tvRefuseReason.setVisibility(View.GONE);
            } else if (mMainBean.getResumeStatus() == Constant.RESUME_STATUS_DOWN) {
                //下架原因
                if (TextUtils.isEmpty(mMainBean.getReason())) {
                    // Taken down with no reason shows just 已下架; with reason X it shows 已下架，原因：X.
                    b.tvRefuseReason.setText("已下架");
                } else {
                    b.tvRefuseReason.setText("已下架，原因：" + mMainBean.getReason());
                }
                b.tvRefuseReason.setVisibility(View.VISIBLE);
                b.switchPublish.setChecked(false);
            } else {
                b.tvRefuseReason.setVisibility(View.GONE);
                b.switchPublish.setChecked(false);
            }

            // Any type other than RESUME_TYPE_DRIVER or RESUME_TYPE_ESCORT is shown as the
            // driver-and-escort pair, matching the default branch in save().
            int resumeType = mMainBean.getResumeType();
            // Any loaded resume counts as a chosen type, so the publish row shows and selectType
            // is set without opening the dialog, and save can run straight away.
            b.llPublish.setVisibility(View.VISIBLE);
            selectType = resumeType;
            switch (resumeType) {
                case Constant.RESUME_TYPE_DRIVER://驾驶员
                    b.llDriver.setVisibility(View.VISIBLE);
                    b.llEscort.setVisibility(View.GONE);
                    b.pvResumeType.setSummary("驾驶员");
                    break;
                case Constant.RESUME_TYPE_ESCORT://押运员
                    b.llDriver.setVisibility(View.GONE);
                    b.llEscort.setVisibility(View.VISIBLE);
                    b.pvResumeType.setSummary("押运员");
                    //押运员简历在主对象中，交换主副数据
                    ResumeBean temp = mMainBean;
                    // save's escort branch reads mSubBean, so this swap and that branch must
                    // change together. After the swap mMainBean holds whatever came back as subVO,
                    // or the blank bean made above.
                    mMainBean = mSubBean;
                    mSubBean = temp;
                    break;
                default:
                    b.llDriver.setVisibility(View.VISIBLE);
                    b.llEscort.setVisibility(View.VISIBLE);
                    b.pvResumeType.setSummary("驾押搭档");
                    break;
            }
            // Driver first, escort second. The order matters only for pvWantAddress, which both
            // methods write (see loadEscortData).
            loadDriverData(mMainBean);
            loadEscortData(mSubBean);
        }
    }

    /**
     * 加载驾驶员信息
     *
     * @param bean main bean
     */
    private void loadDriverData(ResumeBean bean) {
        // Name and phone rows are the same fields save reads back through getEditText, so what is
        // shown here is sent unless the user edits it.
        b.pvDriverName.setSummary(bean.getName());
        b.pvDriverTel.setSummary(bean.getTel());
        // A max of 0 means no salary was chosen and shows an empty row; otherwise a min of 5 and a
        // max of 8 show as 5-8k.
        if (bean.getSalaryMax() != 0) {
            b.pvDriverSalary.setSummary(bean.getSalaryMin() + "-" + bean.getSalaryMax() + "k");
        } else {
            b.pvDriverSalary.setSummary("");
        }
        b.pvDriverLicenseLevel.setSummary(bean.getLincenseLevel());
        // Flags are stored as 1 or 0. If initEvent has already registered the listener and the
        // state changes, setChecked here runs onCheckedChanged, which for an unchecked switch also
        // clears the stored certificate path and image.
        b.switchDriverQualificationsFlag.setChecked(bean.getQualificationsFlag() == 1);
        b.switchDriverEscortFlag.setChecked(bean.getEscortFlag() == 1);
        ResumeBean.ResumeSubVOBean subVO = bean.getResumeSubVO();
        // An empty path clears the ImageView with resource 0 instead of loading, so no earlier
        // picture stays visible.
        if (!TextUtils.isEmpty(subVO.getQualificationsCertificate())) {
            Glide.with(context)
                    .load(subVO.getQualificationsCertificate())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                    .into(b.ivDriverQualifications);
        } else {
            b.ivDriverQualifications.setImageResource(0);
        }
        if (!TextUtils.isEmpty(subVO.getEscortCertificate())) {
            Glide.with(context)
                    .load(subVO.getEscortCertificate())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                    .into(b.ivDriverEscort);
        } else {
            b.ivDriverEscort.setImageResource(0);
        }

        b.pvDriverBirthday.setSummary(JUtils.removeTime(bean.getBirthday()));
        // Only SEX_FEMALE maps to 女. Every other value, including the default SEX_MALE, shows 男.
        b.pvDriverSex.setSummary(bean.getGender() == Constant.SEX_FEMALE ? "女" : "男");
        b.pvDriverEducation.setSummary(bean.getEducation());
        // A stored 0 shows an empty field, and save turns an empty field back into 0, so the two
        // stay in step.
        if (bean.getWorkYears() == 0) {
            b.etDriverWorkYears.setText("");
        } else {
            b.etDriverWorkYears.setText(String.valueOf(bean.getWorkYears()));
        }

        // Only province and city are stored, so the third part passed to composeAddress is null.
        b.pvDriverAddress.setSummary(JUtils.composeAddress(bean.getProvince(), bean.getCity(), null));
        b.etDriverExperience.setText(bean.getExperience());

        String workPlace = bean.getWorkPlace();
        // An empty work place leaves the shared pvWantAddress row untouched rather than blanking
        // it.
        if (!TextUtils.isEmpty(workPlace)) {
            b.pvWantAddress.setSummary(workPlace);
        }
    }

    /**
     * 加载押运员信息
     *
     * @param bean sub bean
     */
    private void loadEscortData(ResumeBean bean) {
        // Same mapping as loadDriverData, aimed at the pvEscort rows and the escort image views.
        b.pvEscortName.setSummary(bean.getName());
        b.pvEscortTel.setSummary(bean.getTel());
        if (bean.getSalaryMax() != 0) {
            b.pvEscortSalary.setSummary(bean.getSalaryMin() + "-" + bean.getSalaryMax() + "k");
        } else {
            b.pvEscortSalary.setSummary("");
        }
        b.pvEscortLicenseLevel.setSummary(bean.getLincenseLevel());
        b.switchEscortQualificationsFlag.setChecked(bean.getQualificationsFlag() == 1);
        b.switchEscortEscortFlag.setChecked(bean.getEscortFlag() == 1);

        ResumeBean.ResumeSubVOBean subVO = bean.getResumeSubVO();
        if (!TextUtils.isEmpty(subVO.getQualificationsCertificate())) {
            Glide.with(context)
                    .load(subVO.getQualificationsCertificate())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                    .into(b.ivEscortQualifications);
        } else {
            b.ivEscortQualifications.setImageResource(0);
        }
        if (!TextUtils.isEmpty(subVO.getEscortCertificate())) {
            Glide.with(context)
                    .load(subVO.getEscortCertificate())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                    .into(b.ivEscortEscort);
        } else {
            b.ivEscortEscort.setImageResource(0);
        }


        b.pvEscortBirthday.setSummary(JUtils.removeTime(bean.getBirthday()));
        // Any gender other than SEX_FEMALE shows 男, as in the driver section.
        b.pvEscortSex.setSummary(bean.getGender() == Constant.SEX_FEMALE ? "女" : "男");
        b.pvEscortEducation.setSummary(bean.getEducation());
        if (bean.getWorkYears() == 0) {
            b.etEscortWorkYears.setText("");
        } else {
            b.etEscortWorkYears.setText(String.valueOf(bean.getWorkYears()));
        }
        b.pvEscortAddress.setSummary(JUtils.composeAddress(bean.getProvince(), bean.getCity(), null));
        b.etEscortExperience.setText(bean.getExperience());

        String workPlace = bean.getWorkPlace();
        // Runs after loadDriverData, so when both roles have a work place this value is the one
        // left showing.
        if (!TextUtils.isEmpty(workPlace)) {
            b.pvWantAddress.setSummary(workPlace);
        }
    }

    @Override
    public void initEvent() {
        // The view ids registered here are the ones matched in unfastClick and onCheckedChanged; a
        // new clickable row needs both a registration here and a case there.
        b.pvResumeType.setOnClickListener(this);
        b.pvDriverSalary.setOnClickListener(this);
        b.pvEscortSalary.setOnClickListener(this);
        b.pvDriverLicenseLevel.setOnClickListener(this);
        b.pvEscortLicenseLevel.setOnClickListener(this);
        // Switches also fire onCheckedChanged when set from code, so once these listeners are
        // registered the load methods' setChecked calls take the same path as a user toggle.
        b.switchDriverQualificationsFlag.setOnCheckedChangeListener(this);
        b.switchDriverEscortFlag.setOnCheckedChangeListener(this);
        b.switchEscortQualificationsFlag.setOnCheckedChangeListener(this);
        b.switchEscortEscortFlag.setOnCheckedChangeListener(this);
        b.pvDriverSex.setOnClickListener(this);
        b.pvEscortSex.setOnClickListener(this);
        b.pvDriverEducation.setOnClickListener(this);
        b.pvEscortEducation.setOnClickListener(this);
        b.llDriverQualificationsImg.setOnClickListener(this);
        b.llDriverEscortImg.setOnClickListener(this);
        b.llEscortQualificationsImg.setOnClickListener(this);
        b.llEscortEscortImg.setOnClickListener(this);
        b.ivDriverQualifications.setOnClickListener(this);
        b.ivDriverEscort.setOnClickListener(this);
        b.ivEscortQualifications.setOnClickListener(this);
        b.ivEscortEscort.setOnClickListener(this);
        b.pvDriverBirthday.setOnClickListener(this);
        b.pvEscortBirthday.setOnClickListener(this);
        b.pvDriverAddress.setOnClickListener(this);
        b.pvEscortAddress.setOnClickListener(this);
        b.tvSave.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.pv_resume_type:
                // Shows the dialog first and then refills its list with updateWithClear on each
                // open.
                mResumeDialog.show();
                mResumeDialog.updateWithClear(mResumeList);
                break;

            case R.id.pv_driver_salary:
                // Closes the keyboard first, since the name, phone or work-year fields may still
                // have focus when the picker opens.
                JUtils.closeInputMethod(this);
                if (driverSalaryDialog == null) {
                    driverSalaryDialog = new OptionsPickerView
                            .Builder(this, (option1, option2, option3, v1) -> {
                                // Both columns list 1k to 250k, so the user can pick them in
                                // either order and the smaller index becomes the minimum. Example:
                                // option1 9 and option2 4 give min 5 and max 10, shown as 5 - 10k.
                                if (option2 < option1) {
                                    mMainBean.setSalaryMin(option2 + 1);
                                    mMainBean.setSalaryMax(option1 + 1);
                                } else {
                                    mMainBean.setSalaryMin(option1 + 1);
                                    mMainBean.setSalaryMax(option2 + 1);
                                }
                                b.pvDriverSalary.setSummary(mMainBean.getSalaryMin() + " - " + mMainBean.getSalaryMax() + "k");
                            })
                            .setTitleText("请选择薪资")
                            .build();
                    // Two independent columns built from separate but identical lists; the third
                    // column is null, so option3 in the callback is ignored.
                    driverSalaryDialog.setNPicker(getSalaryList(), getSalaryList(), null);
                }
                driverSalaryDialog.show();
                break;
            case R.id.pv_escort_salary:
                JUtils.closeInputMethod(this);
                if (escortSalaryDialog == null) {
                    escortSalaryDialog = new OptionsPickerView
                            .Builder(this, (option1, option2, option3, v1) -> {
                                // Same ordering rule as the driver picker, writing into mSubBean.
                                if (option2 < option1) {
                                    mSubBean.setSalaryMin(option2 + 1);
                                    mSubBean.setSalaryMax(option1 + 1);
                                } else {
                                    mSubBean.setSalaryMin(option1 + 1);
                                    mSubBean.setSalaryMax(option2 + 1);
                                }
                                b.pvEscortSalary.setSummary(mSubBean.getSalaryMin() + " - " + mSubBean.getSalaryMax() + "k");
                            })
                            .setTitleText("请选择薪资")
                            .build();
                    escortSalaryDialog.setNPicker(getSalaryList(), getSalaryList(), null);
                }
                escortSalaryDialog.show();
                break;
            case R.id.pv_driver_license_level:
                mDriverLincenseLevelDialog.show();
                mDriverLincenseLevelDialog.updateWithClear(mDriverLincenseLevelList);
                break;
            case R.id.pv_escort_license_level:
                mEscortLincenseLevelDialog.show();
                mEscortLincenseLevelDialog.updateWithClear(mEscortLincenseLevelList);
                break;
            case R.id.ll_driver_qualifications_img://驾驶员资格证
                // Request codes REQUEST_DRIVER_QUALIFICATIONS_IMG to REQUEST_ESCORT_ESCORT_IMG
                // select one of the four certificate images. onActivityResult uploads the picked
                // file and stores the returned path on the matching bean.
                selectPicture(Constant.REQUEST_DRIVER_QUALIFICATIONS_IMG);
                break;
            case R.id.iv_driver_qualifications://驾驶员资格证图片展示
                // Tapping the image previews the uploaded certificate; with no path yet it acts
                // like the upload row and opens the picture picker.
                String qualificationsCertificate = mMainBean.getResumeSubVO().getQualificationsCertificate();
                if (!TextUtils.isEmpty(qualificationsCertificate)) {
                    ShowImageActivity.startImagePagerActivity(context, qualificationsCertificate);
                } else {
                    selectPicture(Constant.REQUEST_DRIVER_QUALIFICATIONS_IMG);
                }
                break;
            case R.id.ll_driver_escort_img://驾驶员押运证
                selectPicture(Constant.REQUEST_DRIVER_ESCORT_IMG);
                break;
            case R.id.iv_driver_escort://驾驶员押运证图片展示
                String escort = mMainBean.getResumeSubVO().getEscortCertificate();
                if (!TextUtils.isEmpty(escort)) {
                    ShowImageActivity.startImagePagerActivity(context, escort);
                } else {
                    selectPicture(Constant.REQUEST_DRIVER_ESCORT_IMG);
                }
                break;
            case R.id.ll_escort_qualifications_img://押运员资格证
                selectPicture(Constant.REQUEST_ESCORT_QUALIFICATIONS_IMG);
                break;
            case R.id.iv_escort_qualifications://押运员资格证图片展示
                // Escort images read mSubBean, matching the escort upload codes in
                // onActivityResult.
                String e_qualificationsCertificate = mSubBean.getResumeSubVO().getQualificationsCertificate();
                if (!TextUtils.isEmpty(e_qualificationsCertificate)) {
                    ShowImageActivity.startImagePagerActivity(context, e_qualificationsCertificate);
                } else {
                    selectPicture(Constant.REQUEST_ESCORT_QUALIFICATIONS_IMG);
                }
                break;
            case R.id.ll_escort_escort_img://押运员押运证
                selectPicture(Constant.REQUEST_ESCORT_ESCORT_IMG);
                break;
            case R.id.iv_escort_escort://押运员押运证图片展示
                String e_escort = mSubBean.getResumeSubVO().getEscortCertificate();
                if (!TextUtils.isEmpty(e_escort)) {
                    ShowImageActivity.startImagePagerActivity(context, e_escort);
                } else {
                    selectPicture(Constant.REQUEST_ESCORT_ESCORT_IMG);
                }
                break;
            case R.id.pv_driver_sex:
                // The sex and education dialogs follow the same show-then-refill pattern as the
                // other dictionary dialogs.
                mDriverSexDialog.show();
                mDriverSexDialog.updateWithClear(mDriverSexList);
                break;
            case R.id.pv_driver_education:
                mDriverEducationDialog.show();
                mDriverEducationDialog.updateWithClear(mDriverEducationList);
                break;
            case R.id.pv_escort_sex:
                mEscortSexDialog.show();
                mEscortSexDialog.updateWithClear(mEscortSexList);
                break;
            case R.id.pv_escort_education:
                mEscortEducationDialog.show();
                mEscortEducationDialog.updateWithClear(mEscortEducationList);
                break;
            case R.id.pv_driver_birthday://出生年月
                // Codes REQUEST_DRIVER_BIRTHDAY and REQUEST_ESCORT_BIRTHDAY return the birthday for
                // the driver and the escort respectively.
                selectTime(Constant.REQUEST_DRIVER_BIRTHDAY);
                break;
            case R.id.pv_escort_birthday://出生年月
                selectTime(Constant.REQUEST_ESCORT_BIRTHDAY);
                break;
            case R.id.pv_driver_address://现居住地区
                // Codes REQUEST_DRIVER_ADDRESS and REQUEST_ESCORT_ADDRESS return the home region
                // for the driver and the escort respectively.
                readyGoForResult(PlacePickerWindow.createIntent(context, getPackageName(), 2), Constant.REQUEST_DRIVER_ADDRESS);
                break;
            case R.id.pv_escort_address://现居住地区
                readyGoForResult(PlacePickerWindow.createIntent(context, getPackageName(), 2), Constant.REQUEST_ESCORT_ADDRESS);
                break;
            case R.id.tv_save:
                // save's switch would treat -1 as the pair through its default branch, so the type
                // must be checked here before any bean is filled or sent.
                if (selectType == -1) {
                    JUtils.Toast("请选择求职岗位");
                    return;
                }
                save();
                break;
            default:
                break;
        }
    }

    /**
     * 保存简历
     */
    private void save() {
        // Reads every text field into both beans whatever the type. Only the beans placed into
        // saveBean below are sent, so values from a hidden section are simply not sent.
        mMainBean.setName(b.pvDriverName.getEditText());
        mSubBean.setName(b.pvEscortName.getEditText());
        mMainBean.setTel(b.pvDriverTel.getEditText());
        mSubBean.setTel(b.pvEscortTel.getEditText());
        // One desired work place row feeds both beans.
        String workPlace = b.pvWantAddress.getEditText();
        mMainBean.setWorkPlace(workPlace);
        mSubBean.setWorkPlace(workPlace);

        String driverWorkYear = b.etDriverWorkYears.getText().toString();
        // An empty field saves 0, the value loadDriverData shows as empty.
        if (TextUtils.isEmpty(driverWorkYear)) {
            mMainBean.setWorkYears(0);
        } else {
            mMainBean.setWorkYears(Integer.valueOf(driverWorkYear));
        }

        String escortYear = b.etEscortWorkYears.getText().toString();
        if (TextUtils.isEmpty(escortYear)) {
            mSubBean.setWorkYears(0);
        } else {
            mSubBean.setWorkYears(Integer.valueOf(escortYear));
        }
        // One publish switch sets the status on both beans, so the driver and escort halves of a
        // pair are published or unpublished together.
        mMainBean.setResumeStatus(b.switchPublish.isChecked() ? Constant.RESUME_STATUS_ALREADY_PUBLISH : Constant.RESUME_STATUS_NO_PUBLISH);
        mSubBean.setResumeStatus(b.switchPublish.isChecked() ? Constant.RESUME_STATUS_ALREADY_PUBLISH : Constant.RESUME_STATUS_NO_PUBLISH);
        mMainBean.setExperience(b.etDriverExperience.getText().toString());
        mSubBean.setExperience(b.etEscortExperience.getText().toString());
        // Flags are read from the switches again here, overwriting what onCheckedChanged stored,
        // so the switch state at save time is what gets sent.
        mMainBean.setEscortFlag(b.switchDriverEscortFlag.isChecked() ? 1 : 0);
        mMainBean.setQualificationsFlag(b.switchDriverQualificationsFlag.isChecked() ? 1 : 0);
        mSubBean.setEscortFlag(b.switchEscortEscortFlag.isChecked() ? 1 : 0);
        mSubBean.setQualificationsFlag(b.switchEscortQualificationsFlag.isChecked() ? 1 : 0);

        // For a single type only the main VO is set, and the second validation block below runs
        // only when setSubVO was called.
        EditResumeBean saveBean = new EditResumeBean();
        // Type RESUME_TYPE_DRIVER sends only the driver bean and type RESUME_TYPE_ESCORT sends only
        // the escort bean, which lives in mSubBean after the swap. The pair sends both, tagging the
        // driver as RESUME_TYPE_PARTNER_DRIVER and the escort as RESUME_TYPE_PARTNER_ESCORT.
        switch (selectType) {
            case Constant.RESUME_TYPE_DRIVER://驾驶员
                mMainBean.setResumeType(Constant.RESUME_TYPE_DRIVER);
                saveBean.setMainVO(mMainBean);
                break;
            case Constant.RESUME_TYPE_ESCORT://押运员
                mSubBean.setResumeType(Constant.RESUME_TYPE_ESCORT);
                saveBean.setMainVO(mSubBean);
                break;
            default://驾押搭档
                mMainBean.setResumeType(Constant.RESUME_TYPE_PARTNER_DRIVER);
                mSubBean.setResumeType(Constant.RESUME_TYPE_PARTNER_ESCORT);
                saveBean.setMainVO(mMainBean);
                saveBean.setSubVO(mSubBean);
                break;
        }
        //部分参数验证
        if (saveBean.getMainVO() != null) {
            // For type RESUME_TYPE_ESCORT the main VO is the escort bean, so the prompt names the
            // escort.
            if (TextUtils.isEmpty(saveBean.getMainVO().getName())) {
                if (selectType == Constant.RESUME_TYPE_ESCORT) {
                    JUtils.Toast("请输入押运员姓名");
                } else {
                    JUtils.Toast("请输入驾驶员姓名");
                }
                return;
            }
            // Names are checked before phones and main before sub. The first failure shows a toast
            // and returns before any request or loading indicator.
            if (!StringUtil.isPhone(saveBean.getMainVO().getTel())) {
                JUtils.Toast("请填写正确的手机号");
                return;
            }
        }
        // Only the pair sets a sub VO, and its name prompt names the escort.
        if (saveBean.getSubVO() != null) {
            if (TextUtils.isEmpty(saveBean.getSubVO().getName())) {
                JUtils.Toast("请输入押运员姓名");
                return;
            }
            if (!StringUtil.isPhone(saveBean.getSubVO().getTel())) {
                JUtils.Toast("请填写正确的手机号");
                return;
            }
        }
        showLoading(true);
        RetrofitClient.create().create(JobServise.class)
                .saveOrUpdate(saveBean)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        // The publish switch decides the exit: a published resume goes through
                        // successWithJump and its audit check, while an unpublished one shows the
                        // server's message and closes.
                        if (b.switchPublish.isChecked()) {
                            successWithJump();
                        } else {
                            JUtils.Toast(bean.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        // On failure the screen stays open with the user's edits, so saving can be
                        // tried again.
                        loadDataFail(bean.getMsg());
                    }
                });
    }


    /**
     * 保存成功
     */
    private void successWithJump() {
        // The driver type checks the driver audit status, and the escort type checks the escort
        // one. For the pair, the prompt shows only when neither is DRIVER_STATUS_PASS, so one
        // approved role is enough to close.
        int auditStatus = LoginManager.getInstance().getAuditStatus();
        int esAuditStatus = LoginManager.getInstance().getEsAuditStatus();
        switch (selectType) {
            case Constant.RESUME_TYPE_DRIVER: //驾驶员
                if (auditStatus != Constant.DRIVER_STATUS_PASS) {
                    //未认证弹出认证提示
                    showAuditDialog();
                } else {
                    finish();
                }
                break;
            case Constant.RESUME_TYPE_ESCORT://押运员
                if (esAuditStatus != Constant.DRIVER_STATUS_PASS) {
                    showAuditDialog();
                } else {
                    finish();
                }
                break;
            default://驾押搭档
                if (auditStatus != Constant.DRIVER_STATUS_PASS && esAuditStatus != Constant.DRIVER_STATUS_PASS) {
                    showAuditDialog();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Shows the post-publish prompt. The first button dismisses and finishes; the second opens a
     * certification screen chosen by person type.
     */
    private void showAuditDialog() {
        TipDialog dialog = new TipDialog(MyJobActivity.this);
        dialog.setPromptTitle("已发布成功");
        dialog.setTextDes("完善个人信息提升您的简历曝光率，让企业更加了解您");
        dialog.setButton2("去认证", (v, dialog1) -> {
            // Taps that FastClickUtil reports as fast are ignored, so quickly repeated taps do
            // nothing.
            if (!FastClickUtil.isFastClick()) {
                dialog.dismiss();
                int persionType = LoginManager.getInstance().getPersionType();
                // A person type of PERSION_TYPE_NONE opens the edit screen, filled from the stored
                // login info JSON. Any other type goes to the detail screen.
                if (persionType == Constant.PERSION_TYPE_NONE) {
                    // The stored login info string is parsed as a Driver so the edit screen opens
                    // with the current details filled in.
                    Driver driver = new Gson().fromJson(LoginManager.getInstance().getInfoStr(), Driver.class);
                    EditDriverActivity.start(context, driver, persionType);
                    finish();
                } else {
                    readyGoThenKill(DriverDetailActivity.class);
                }
            }
        });

        dialog.setButton1("取消", (v, dialog12) -> {
            if (!FastClickUtil.isFastClick()) {
                dialog.dismiss();
                // Cancel still finishes, because the resume has already been saved by this point.
                finish();
            }
        });
        dialog.show();
    }

    //时间选择
    @SuppressLint("SimpleDateFormat")
    private void selectTime(int requestCode) {
        // Reads today's year, month and day from one timestamp so all three agree. The month is
        // formatted 01 to 12 and passed as m - 1, so 03 becomes 2, consistent with the lower bound
        // {1949, 0, 1} using 0 for its month.
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        int y = Integer.parseInt(sdf1.format(new Date(currentTimeMillis)));
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
        int m = Integer.parseInt(sdf2.format(new Date(currentTimeMillis)));
        SimpleDateFormat sdf3 = new SimpleDateFormat("dd");
        int d = Integer.parseInt(sdf3.format(new Date(currentTimeMillis)));
        // Allows dates from the 1949 lower bound up to today; the choice returns to
        // onActivityResult under the given request code as RESULT_TIME_IN_MILLIS.
        toActivity(DatePickerWindow.createIntent(context
                , new int[]{1949, 0, 1}, new int[]{y, m - 1, d}
                , TimeUtil.getDateDetail(System.currentTimeMillis())), requestCode, false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean check) {
        // Each switch shows or hides its upload row and writes its flag into the bean behind that
        // section. Switching off also erases the stored certificate path and clears the image, so
        // switching back on shows the upload row with no picture until a new upload.
        switch (buttonView.getId()) {
            case R.id.switch_driver_qualifications_flag: //驾驶员是否有资格证
                b.llDriverQualificationsImg.setVisibility(check ? View.VISIBLE : View.GONE);
                mMainBean.setQualificationsFlag(check ? 1 : 0);
                if (!check) {
                    mMainBean.getResumeSubVO().setQualificationsCertificate("");
                    b.ivDriverQualifications.setImageResource(0);
                }
                break;
            case R.id.switch_driver_escort_flag://驾驶员是否有押运证
                b.llDriverEscortImg.setVisibility(check ? View.VISIBLE : View.GONE);
                mMainBean.setEscortFlag(check ? 1 : 0);
                if (!check) {
                    mMainBean.getResumeSubVO().setEscortCertificate("");
                    b.ivDriverEscort.setImageResource(0);
                }
                break;
            case R.id.switch_escort_qualifications_flag://押运员是否有资格证
                b.llEscortQualificationsImg.setVisibility(check ? View.VISIBLE : View.GONE);
                mSubBean.setQualificationsFlag(check ? 1 : 0);
                if (!check) {
                    mSubBean.getResumeSubVO().setQualificationsCertificate("");
                    b.ivEscortQualifications.setImageResource(0);
                }
                break;
            case R.id.switch_escort_escort_flag://押运员是否有押运证
                b.llEscortEscortImg.setVisibility(check ? View.VISIBLE : View.GONE);
                mSubBean.setEscortFlag(check ? 1 : 0);
                if (!check) {
                    mSubBean.getResumeSubVO().setEscortCertificate("");
                    b.ivEscortEscort.setImageResource(0);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the beans untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case Constant.REQUEST_DRIVER_QUALIFICATIONS_IMG://驾驶员从业资格证图片
                // The picker returns a local file path. It is uploaded right away, separately from
                // save, and only the path returned by the upload is kept.
                String qualificationUrl = data.getStringExtra("RESULT_PICTURE_PATH");
                //单独上传
                showLoading(true);
                // The upload name is the driver id plus a tag that differs for each of the four
                // certificates.
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_driverQualificationUrl_", new File(qualificationUrl), new UploadCallBack() {
                    @Override
                    public void success(int code, String path) {
                        hideLoading();
                        // Only a successful upload changes the bean; on fail the callback only
                        // hides the loading indicator, and the previous path and image stay as
                        // they were.
                        mMainBean.getResumeSubVO().setQualificationsCertificate(path);
                        Glide.with(context)
                                .load(mMainBean.getResumeSubVO().getQualificationsCertificate())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                                .into(b.ivDriverQualifications);
                    }

                    @Override
                    public void fail(int faild) {
                        hideLoading();
                    }
                });
                break;
            case Constant.REQUEST_DRIVER_ESCORT_IMG://驾驶员押运证图片
                String escortUrl = data.getStringExtra("RESULT_PICTURE_PATH");
                showLoading(true);
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_driverEscortUrl_", new File(escortUrl), new UploadCallBack() {
                    @Override
                    public void success(int code, String path) {
                        hideLoading();
                        // Same flow for the driver's escort certificate, stored on mMainBean's sub
                        // VO.
                        mMainBean.getResumeSubVO().setEscortCertificate(path);
                        Glide.with(context)
                                .load(mMainBean.getResumeSubVO().getEscortCertificate())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                                .into(b.ivDriverEscort);
                    }

                    @Override
                    public void fail(int faild) {
                        hideLoading();
                    }
                });
                break;
            case Constant.REQUEST_ESCORT_QUALIFICATIONS_IMG://押运员从业资格证图片
                String e_qualificationUrl = data.getStringExtra("RESULT_PICTURE_PATH");
                showLoading(true);
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_escortQualificationUrl_", new File(e_qualificationUrl), new UploadCallBack() {
                    @Override
                    public void success(int code, String path) {
                        hideLoading();
                        // Escort-section uploads write into mSubBean, the bean that save sends for
                        // the escort role.
                        mSubBean.getResumeSubVO().setQualificationsCertificate(path);
                        Glide.with(context)
                                .load(mSubBean.getResumeSubVO().getQualificationsCertificate())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                                .into(b.ivEscortQualifications);
                    }

                    @Override
                    public void fail(int faild) {
                        hideLoading();
                    }
                });
                break;
            case Constant.REQUEST_ESCORT_ESCORT_IMG://押运员押运证图片
                String e_escortUrl = data.getStringExtra("RESULT_PICTURE_PATH");
                showLoading(true);
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_escortEscortUrl_", new File(e_escortUrl), new UploadCallBack() {
                    @Override
                    public void success(int code, String path) {
                        hideLoading();
                        mSubBean.getResumeSubVO().setEscortCertificate(path);
                        Glide.with(context)
                                .load(mSubBean.getResumeSubVO().getEscortCertificate())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                                .into(b.ivEscortEscort);
                    }

                    @Override
                    public void fail(int faild) {
                        hideLoading();
                    }
                });
                break;
            case Constant.REQUEST_DRIVER_BIRTHDAY://驾驶员出生年月
                // A missing extra yields 0. The string from getResumeBirthday is both shown and
                // stored, so what save sends matches the row.
                long timeInMillis = data.getLongExtra("RESULT_TIME_IN_MILLIS", 0);
                String birthday = TimeUtil.getResumeBirthday(timeInMillis);
                b.pvDriverBirthday.setSummary(birthday);
                mMainBean.setBirthday(birthday);
                break;
            case Constant.REQUEST_ESCORT_BIRTHDAY://押运员出生年月
                long timeInMillis2 = data.getLongExtra("RESULT_TIME_IN_MILLIS", 0);
                String birthday2 = TimeUtil.getResumeBirthday(timeInMillis2);
                b.pvEscortBirthday.setSummary(birthday2);
                mSubBean.setBirthday(birthday2);
                break;
            case Constant.REQUEST_DRIVER_ADDRESS://驾驶员现居住地区
                ArrayList<String> resultList = data.getStringArrayListExtra("RESULT_PLACE_LIST");
                // Only a three-entry result is accepted: the first entry is the province, the
                // second the city, and the third is ignored. Any other size leaves the address
                // unchanged. Example: [P, C, D] stores P and C and shows P-C.
                if (resultList != null && resultList.size() == 3) {
                    String province = resultList.get(0);
                    mMainBean.setProvince(province);
                    String city = resultList.get(1);
                    mMainBean.setCity(city);
                    b.pvDriverAddress.setSummary(province + "-" + city);
                }
                break;
            case Constant.REQUEST_ESCORT_ADDRESS://押运员现居住地区
                ArrayList<String> resultList2 = data.getStringArrayListExtra("RESULT_PLACE_LIST");
                // Same three-entry rule for the escort address, written into mSubBean.
                if (resultList2 != null && resultList2.size() == 3) {
                    String province = resultList2.get(0);
                    mSubBean.setProvince(province);
                    String city = resultList2.get(1);
                    mSubBean.setCity(city);
                    b.pvEscortAddress.setSummary(province + "-" + city);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the 250 option strings 1k to 250k, where position n holds n + 1; this is why the
     * picker callbacks add 1 to each index. Each call returns a new list, so the two columns never
     * share one.
     */
    private List<String> getSalaryList() {
        List<String> salaries = new ArrayList<>();
        int i = 1;
        while (i <= MAX_SALARY) {
            salaries.add(i + "k");
            i++;
        }
        return salaries;
    }

    @Override
    protected int getContentViewLayoutId() {
        // Supplies the activity_my_job layout, whose view ids are the ones the handlers above
        // match.
        return R.layout.activity_my_job;
    }

}
