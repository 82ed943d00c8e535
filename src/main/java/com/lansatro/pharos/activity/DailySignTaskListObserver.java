/*
 * Turns the daily sign-in response into the check-in screen. It stores the model on
 * DailySignActivity and may trigger one automatic sign-in. Then it writes the streak banner and
 * tomorrow's reward, fills the seven reward labels and highlights day cells. State is shared
 * through the activity's signModel, autoSignCount and signList. signModel is also read by
 * DailySignInObserver, which raises its continuesign for the share card. Errors change nothing.
 */
package com.lansatro.pharos.activity;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.DailySignModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.view.SpanText;

/**
 * Handles the daily-sign response by writing into the activity's fields and views. Its methods
 * reach the activity only through the reference passed in.
 */
class DailySignTaskListObserver extends BaseObserver<GlobalBeanModel<DailySignModel>> {
  /**
   * Every callback writes into this screen's fields and views; the reference is fixed at
   * construction.
   */
  final DailySignActivity activity;

  /**
   * Keeps a strong reference to the activity for as long as the observer lives.
   */
  DailySignTaskListObserver(DailySignActivity activity) { super(); this.activity = activity; }

  /**
   * The steps run in a fixed order: store the model, run the auto sign-in check, build the banner,
   * set the reward labels, then highlight the days. A response with null data fails at the first
   * field read.
   */
  @Override
  public void success(GlobalBeanModel<DailySignModel> v) {
    // The model is stored before the nowadays check, so even a response that returns early still
    // replaces signModel.
    activity.signModel = v.data;
    // nowadays and, below, isunlearnsign must be non-null, because equals is called on them. When
    // nowadays is "1", signIn() runs only while autoSignCount is 0. Any later such response returns
    // here, before any view is updated.
    if (activity.signModel.nowadays.equals("1")) {
      // Trace: the first response with nowadays "1" sees autoSignCount 0, calls signIn() and
      // raises the count to 1. A second such response stops here, leaving the banner and cells as
      // they were.
      if(activity.autoSignCount>0){
        return;
      }else {
        // After signIn() returns, this method carries on, so the views below are still filled from
        // this response.
        activity.signIn();
        // Raising autoSignCount after signIn() is what makes the guard above skip every later response
        // with nowadays "1".
        activity.autoSignCount++;
      }
    }

    //设置signDay
    SpanText.Builder s = SpanText.create("");
    // Each colour call comes right after the append it belongs to. Keep that pairing when adding
    // or reordering segments.
    s.append("已连续签到");
    // The builder starts empty, so the banner is exactly three segments: a white label, the day
    // count in yellow_1, then a white unit. For continuesign 5 the " 5 " segment alone is yellow.
    s.setForegroundColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
    // v.data and signModel are the same object here, so this is the same continuesign the switch
    // below reads. The spaces keep the number apart from the text around it.
    s.append(" "+v.data.continuesign+" ");
    s.setForegroundColor(ContextCompat.getColor(activity.currentActivity,R.color.yellow_1));
    s.append("天");
    s.setForegroundColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
    // The banner reaches tvSignDay only at this call, after all three segments and their colours
    // are set.
    s.into(activity.tvSignDay);
    // When signlist is null, tomorrow's text, signList and all seven reward labels keep their
    // previous contents.
    if(activity.signModel.signlist !=null){
      // The index wraps every 7 days. For example, continuesign 3 reads index 3, the fourth entry,
      // and continuesign 7 reads index 0. signlist must hold at least continuesign % 7 + 1 entries.
      activity.tv_tomorrow.setText("明日签到可获得" + v.data.signlist.get((v.data.continuesign) % 7).taskgold + "积分");//明日获得多少积分

      // This appends, so every successful response adds its entries to whatever signList already
      // holds.
      activity.signList.addAll(v.data.signlist);
      // Indexes 0 to 6 are read directly, so a non-null signlist must have at least 7 entries.
      activity.tvIntegralFirst.setText(activity.signModel.signlist.get(0).taskgold+"积分");
      // Label n shows entry n-1, so index 1 feeds the second day and index 6 the seventh. The
      // order of signlist therefore decides which day shows which reward.
      activity.tvIntegralSecond.setText(activity.signModel.signlist.get(1).taskgold+"积分");
      activity.tvIntegralThird.setText(activity.signModel.signlist.get(2).taskgold+"积分");
      activity.tvIntegralFourth.setText(activity.signModel.signlist.get(3).taskgold+"积分");
      activity.tvIntegralFifth.setText(activity.signModel.signlist.get(4).taskgold+"积分");
      activity.tvIntegralSixth.setText(activity.signModel.signlist.get(5).taskgold+"积分");
      activity.tvIntegralSeventh.setText(activity.signModel.signlist.get(6).taskgold+"积分");
    }

    // When isunlearnsign is "1", the first continuesign day cells are highlighted. Values of
    // continuesign outside 1 to 7 fall to default and change nothing. Cells are only ever set to
    // the highlighted look here, never reset.
    if(activity.signModel.isunlearnsign.equals("1")) {
      // The cases build on each other: case n gives the first n cells white day and reward text
      // and the bg_8dp_50_17 background. For continuesign 3, cells one to three change and cells
      // four to seven keep their look. Each cell takes three calls: day label colour, reward label
      // colour and container background.
      switch (activity.signModel.continuesign){
        case 1:
          // Each colour is looked up against currentActivity on every call, so that context must
          // still be valid when the response arrives.
          activity.tvFirstDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFirst.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFirstDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          break;
        case 2:
          activity.tvFirstDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFirst.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFirstDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvSecondDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralSecond.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlSecondDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          break;
        case 3:
          activity.tvFirstDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFirst.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFirstDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvSecondDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralSecond.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlSecondDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvThirdDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralThird.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlThirdDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          break;
        case 4:
          activity.tvFirstDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFirst.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFirstDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvSecondDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralSecond.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlSecondDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvThirdDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralThird.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlThirdDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvFourthDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFourth.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFourthDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          break;
        case 5:
          activity.tvFirstDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFirst.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFirstDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvSecondDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralSecond.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlSecondDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvThirdDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralThird.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlThirdDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvFourthDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFourth.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFourthDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvFifthDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFifth.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFifthDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          break;
        case 6:
          activity.tvFirstDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFirst.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFirstDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvSecondDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralSecond.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlSecondDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvThirdDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralThird.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlThirdDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvFourthDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFourth.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFourthDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvFifthDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFifth.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFifthDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvSixthDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralSixth.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlSixthDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          break;
        // Seven is the highest value handled and covers all seven cells. Continuesign 8 falls to
        // default, even though the tomorrow index above wraps it to 1.
        case 7:
          activity.tvFirstDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFirst.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFirstDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvSecondDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralSecond.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlSecondDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvThirdDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralThird.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlThirdDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvFourthDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFourth.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFourthDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvFifthDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralFifth.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlFifthDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvSixthDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralSixth.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlSixthDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          activity.tvSeventhDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.tvIntegralSeventh.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
          activity.rlSeventhDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
          break;
        default:
          break;

      }
    }else{
      // For any isunlearnsign other than "1", only the first day cell is highlighted, whatever
      // continuesign is. With continuesign 4, cells two to four still keep their previous look.
      activity.tvFirstDay.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
      activity.tvIntegralFirst.setTextColor(ContextCompat.getColor(activity.currentActivity,R.color.white));
      activity.rlFirstDay.setBackgroundResource(R.drawable.bg_8dp_50_17);
    }
  }

  /**
   * Errors are swallowed, so the views keep whatever they showed before.
   */
  @Override
  public void error(NetException.ResponseException e) {}
}
