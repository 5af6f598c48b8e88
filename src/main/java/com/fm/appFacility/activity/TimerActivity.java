/*
 * Runs a work-timer screen with an elapsed-time clock shown as text and a ten-minute countdown
 * shown on a circular progress bar, plus photo capture and hold-reason dialogs. The clock is a
 * Handler runnable that re-posts itself and rebuilds the total from startTime, timeInMillies and
 * timeSwap; pause, Done and hold bank the current run into timeSwap before removing it. The
 * countdown is a CountDownTimer that the clock starts whenever timerStatus is STOPPED; it reports
 * seconds left through remain, and isPause makes it cancel itself. Done opens a dialog whose views
 * are kept in fields, so camera and gallery results reach the preview through onActivityResult
 * only after that dialog has been built. Hold opens a reason spinner that hands off to reschedule
 * or material-request dialog fragments.
 */
package com.fm.appFacility.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fm.appFacility.R;
import com.fm.appFacility.dialog.Requestmaterial;
import com.fm.appFacility.dialog.RescheduleAgain;
import com.fm.appFacility.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TimerActivity extends AppCompatActivity {

    /**
     * Created by startCountDownTimer each time the clock finds timerStatus STOPPED, and cancelled
     * in onDestroy.
     */
    CountDownTimer countDownTimer;
    public LinearLayout buttonbar1,cameraview,pictureLayafter,buttonbar,startworkkk;
    TextView reschedule,waiting,receved,startWork,hold,Done;
    public TextView DoneWorkCancel,DoneWork,Cancelhold,title;
    TextView timerText;
    Spinner spinner;
    String[] _items = null;
    ArrayAdapter<String> simple_adapter;
    boolean[] mSelection = null;
    private android.support.v7.app.AlertDialog doneDialog = null;
    private android.support.v7.app.AlertDialog holddialog = null;
    /**
     * Uptime in milliseconds when the clock was last started or resumed; the current run is
     * measured from here.
     */
    private long startTime = 0L;
    private Handler myHandler = new Handler();
    ImageView pause,resume,takepicDone,takeAnotherPic;
    /**
     * Milliseconds of the current run only, recomputed on each clock update and reset to zero once
     * banked.
     */
    long timeInMillies = 0L;
    /**
     * Milliseconds banked from earlier runs, so the total survives pause and resume.
     */
    long timeSwap = 0L;
    /**
     * Milliseconds left on the countdown, written by each tick and by pause, and read back by
     * resume.
     */
    long remain = 0L;
    /**
     * Banked plus current run, which is the value the clock text shows.
     */
    long finalTime = 0L;
    /**
     * Starts at one minute, but the first clock update replaces it with ten minutes before any
     * countdown is built.
     */
    private long timeCountInMilliSeconds = 1 * 60000;
    private ProgressBar progressBarCircle;
    ImageView back;
    /**
     * STOPPED means the next clock update must build and start a fresh countdown; STARTED means
     * one is already running.
     */
    private enum TimerStatus {
        STARTED,
        STOPPED
    }
    private TimerStatus timerStatus = TimerStatus.STOPPED;
    /**
     * Last picture taken or picked, shared by the camera and gallery result handlers.
     */
    Bitmap bitmap =null;
    Uri pictureUri = null;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    private static final int PERMISSION_REQUEST_CODE = 2;
    private static final int CAMERA_REQUESTDONE= 1889;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int PICK_IMAGE_REQUEST = 2;
    private ImageView pictureViewafter;
    /**
     * Camera picture file returned by Utils.saveImageToExternalStorage, also handed to the media
     * scanner.
     */
    File file ;
    /**
     * Read on each countdown tick; while true the countdown cancels itself instead of updating the
     * bar.
     */
    boolean isPause =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);

        // Status and navigation bar colours can only be set from API 21, so older devices keep the
        // default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            Drawable background = getResources().getDrawable(R.drawable.tool_gradient_red);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.black));
            window.setBackgroundDrawable(background);
        }

        startWork=findViewById(R.id.startWork);
        reschedule=findViewById(R.id.reschedule);
        pause=findViewById(R.id.pause);
        resume=findViewById(R.id.ressume);
        waiting=findViewById(R.id.waiting);
        receved=findViewById(R.id.receved);
        progressBarCircle = findViewById(R.id.progressBarCircle);
        buttonbar1=findViewById(R.id.buttonbar1);
        buttonbar=findViewById(R.id.buttonbar);
        startworkkk=findViewById(R.id.startworkkk);
        title=findViewById(R.id.title);
        timerText=findViewById(R.id.timertext);
        Done=findViewById(R.id.Done);
        hold=findViewById(R.id.hold);
        back=findViewById(R.id.back);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The clock starts as soon as the screen is created, before Start Work is tapped; its
        // first update also starts the countdown, because timerStatus begins as STOPPED.
        startTime = SystemClock.uptimeMillis();
        myHandler.postDelayed(updateTimerMethod, 0);


        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Banks the running time before the updates stop, so finalTime stays correct if
                // the clock is started again. Cleared once banked, so a later pause, Done or hold
                // does not bank the same run again.
                timeSwap += timeInMillies;
                timeInMillies = 0;
                myHandler.removeCallbacks(updateTimerMethod);

                CompleteWorkDialog();

            }
        });

        hold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same banking as Done, so the time already worked is kept while the hold dialog
                // is open.
                timeSwap += timeInMillies;
                timeInMillies = 0;
                myHandler.removeCallbacks(updateTimerMethod);
                HoldDialog();

            }
        });


        // Hides the first button bar and shows only the Start Work row, with a toast asking the
        // user to wait.
        waiting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonbar1.setVisibility(View.GONE);
                buttonbar1.setVisibility(View.GONE);
                startworkkk.setVisibility(View.VISIBLE);
                Toast.makeText(TimerActivity.this, "Please wait for some time", Toast.LENGTH_SHORT).show();
            }
        });

        // Unlike waiting, this also hides the work button bar, so only the Start Work row is left.
        receved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonbar1.setVisibility(View.GONE);
                buttonbar.setVisibility(View.GONE);
                startworkkk.setVisibility(View.VISIBLE);
            }
        });
         // Shows the work button bar in place of the Start Work row and retitles the screen.
         startWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonbar.setVisibility(View.VISIBLE);
                startworkkk.setVisibility(View.GONE);
                title.setText("Work Started");

            }
        });


        // Opens the reschedule dialog fragment with an empty argument bundle.
        reschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RescheduleAgain rescheduleDialog = new RescheduleAgain();
                Bundle bundle = new Bundle();
                rescheduleDialog.setArguments(bundle);
                rescheduleDialog.show(getSupportFragmentManager(), "action_bar_frag");
            }
        });


        // Pausing stops the clock at once, but the countdown only stops at its next one-second
        // tick, when onTick sees isPause.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isPause =true;

                // The bar holds seconds, so remain is rebuilt in milliseconds; for example,
                // progress 423 gives 423000.
                remain = progressBarCircle.getProgress() * 1000L;
                Log.e("TIMEE",remain+"  ");
                // Marks the countdown as stopped, so the first clock update after resume builds a
                // new one.
                timerStatus = TimerStatus.STOPPED;
                timeSwap += timeInMillies;
                timeInMillies = 0;
                myHandler.removeCallbacks(updateTimerMethod);
                pause.setVisibility(View.GONE);
                resume.setVisibility(View.VISIBLE);
            }
        });


        // A new startTime makes the resumed run count from zero while timeSwap keeps the earlier
        // time.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPause =false;
                // Converts remain back to seconds for the bar; for example, 423000 gives 423. The
                // clock update that follows then resets the bar through setProgressBarValues.
                progressBarCircle.setProgress((int)remain / 1000);
                startTime = SystemClock.uptimeMillis();
                myHandler.postDelayed(updateTimerMethod, 0);
                pause.setVisibility(View.VISIBLE);
                resume.setVisibility(View.GONE);

            }
        });
    }
    @Override
    protected void onDestroy() {
        // The clock re-posts itself and the countdown goes on ticking, so both are stopped here.
        myHandler.removeCallbacks(updateTimerMethod);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private Runnable updateTimerMethod = new Runnable() {
        public void run() {
            // The total is built from banked time plus this run, not from a counter, so the text
            // stays correct however often the update runs.
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            finalTime = timeSwap + timeInMillies;
            // Example: a total of 125340 ms gives 125 seconds, then 2 minutes and 5 seconds with
            // 340 ms left, shown as 2:05:340.
            int seconds = (int) (finalTime / 1000);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            int milliseconds = (int) (finalTime % 1000);
            timerText.setText("" + minutes + ":"
                    + String.format("%02d", seconds) + ":"
                    + String.format("%03d", milliseconds));
            // A zero delay re-posts the runnable for the next pass of the main message loop, so it
            // runs again until its callbacks are removed.
            myHandler.postDelayed(this, 0);
            // Runs once per STOPPED state: at start-up, after a pause and resume, and after a
            // countdown finishes, each time with the full ten minutes.
            if (timerStatus == TimerStatus.STOPPED) {
                timeCountInMilliSeconds = 10 *  60000;

                setProgressBarValues();

                timerStatus = TimerStatus.STARTED;
                startCountDownTimer();
            }

            if (timeCountInMilliSeconds == milliseconds) {
                //stopping of timer
                timeSwap += timeInMillies;

                myHandler.removeCallbacks(updateTimerMethod);
                countDownTimer.cancel();
            }
        }
    };

    /**
     * Ticks once a second for timeCountInMilliSeconds; the first tick comes right after start, so
     * the bar fills from the full value at once.
     */
    private void startCountDownTimer() {

        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            public void onTick(long millisUntilFinished) {
                // Cancelling from inside the tick is how a pause reaches the countdown; no further
                // ticks and no onFinish follow.
                if(isPause){
                    cancel();
                }else{
                    // Seconds left, matching the maximum that setProgressBarValues sets; for
                    // example, 599000 ms left gives 599.
                    progressBarCircle.setProgress((int) (millisUntilFinished / 1000));
                    remain =millisUntilFinished;
                }

            }


            // Because the clock is still posting updates, its next update sees STOPPED and starts
            // another ten-minute countdown.
            public void onFinish() {


                timerStatus = TimerStatus.STOPPED;

            }

        }.start();
    }
    /**
     * The maximum is the countdown length in seconds, 600000 / 1000 = 600, and the starting
     * progress is the banked time in whole seconds.
     */
    private void setProgressBarValues() {

        progressBarCircle.setMax((int) timeCountInMilliSeconds / 1000);
        progressBarCircle.setProgress((int) timeSwap / 1000);
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its two buttons. Done Work closes
     * it and then leaves the screen through onBackPressed; the cancel button closes it and stays.
     */
    public void CompleteWorkDialog() {

        final android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);


        dialogBuilder.setIcon(R.mipmap.ic_launcher);
        LayoutInflater inflater = getLayoutInflater();
        // Views from this layout are kept in fields so the photo result handlers can switch
        // between the camera view and the picture preview.
        View convertViewDone = inflater.inflate(R.layout.submitlay, null);
        dialogBuilder.setView(convertViewDone);
         pictureLayafter=convertViewDone.findViewById(R.id.pictureLayafter);
         cameraview=convertViewDone.findViewById(R.id.cameraview);
         takepicDone=convertViewDone.findViewById(R.id.takepicDone);
         DoneWork=convertViewDone.findViewById(R.id.DoneWork);
        DoneWorkCancel=convertViewDone.findViewById(R.id.DoneWorkCancel);
         takeAnotherPic=convertViewDone.findViewById(R.id.another);
         pictureViewafter=convertViewDone.findViewById(R.id.pictureViewafter);

        dialogBuilder.setCancelable(false);

        DoneWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                doneDialog.dismiss();
                onBackPressed();
            }
        });
        DoneWorkCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                doneDialog.dismiss();

            }
        });
        // Opens the chooser that leads to the camera or the gallery; both results land in the
        // preview of this dialog.
        takepicDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             picImageDialog();
            }
        });
        // Hides the preview and shows the camera view again, so another picture can replace the
        // current one.
        takeAnotherPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraview.setVisibility(View.VISIBLE);
                pictureLayafter.setVisibility(View.GONE);
            }
        });



        doneDialog = dialogBuilder.create();
        doneDialog.show();

    }
   /**
    * Gallery and camera options share one plain dialog, which is closed before either path starts
    * another activity.
    */
   public void  picImageDialog(){

       LayoutInflater inflater = getLayoutInflater();
       View convertView = inflater.inflate(R.layout.choose_pic_dialog, null);

       final TextView galleryView = convertView.findViewById(R.id.galary);
       final TextView cameraView = convertView.findViewById(R.id.camera);

       builder = new AlertDialog.Builder(this);

       builder.setView(convertView);
       dialog = builder.show();

       galleryView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               dialog.dismiss();

               try {
                   captureImageFromGallery();
               } catch (IOException e) {
                   e.printStackTrace();
               }

           }

       });

       cameraView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The camera path needs read storage, write storage and camera permission all
               // granted; otherwise the picker closes and all three are requested.
               if (CameraIsAllowed()) {
                   dialog.dismiss();

                   try {
                       captureImageFromCamera();
                   } catch (IOException e) {
                       e.printStackTrace();
                   }

               } else {
                   dialog.dismiss();
                   requestPermission();
                   Toast.makeText(TimerActivity.this, "Please enable camera ", Toast.LENGTH_SHORT).show();
               }
           }
       });

       dialog.show();
   }
    /**
     * Non-cancelable dialog whose spinner picks the hold reason; picking a real reason closes it
     * and opens the matching dialog fragment.
     */
    public void  HoldDialog(){

        final android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);

        dialogBuilder.setIcon(R.mipmap.ic_launcher);
        LayoutInflater inflater = getLayoutInflater();
        View holdView = inflater.inflate(R.layout.hold, null);
        dialogBuilder.setView(holdView);
        Cancelhold=holdView.findViewById(R.id.Cancelhold);
        spinner=holdView.findViewById(R.id.spinner);
        dialogBuilder.setCancelable(false);

        List<String> list = new ArrayList<String>();
        // Position 0 is a placeholder; the spinner also reports it when first laid out, and only
        // positions 1 and 2 act.
        list.add("Select Reason");
        list.add("Reschedule");
        list.add("Material Requirement");


        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        Cancelhold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holddialog.dismiss();

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(position==1){
                    holddialog.dismiss();    RescheduleAgain rescheduleDialog = new RescheduleAgain();
                    Bundle bundle = new Bundle();
                    rescheduleDialog.setArguments(bundle);
                    // Uses the same fragment tag as the Reschedule button in onCreate.
                    rescheduleDialog.show(getSupportFragmentManager(), "action_bar_frag");


                }else if(position==2){
                    holddialog.dismiss();
                    Requestmaterial    requestMaterialDialog = new Requestmaterial();
                    Bundle bundle = new Bundle();
                    requestMaterialDialog.setArguments(bundle);
                    requestMaterialDialog.show(getSupportFragmentManager(), "action_bar_frag");

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        holddialog = dialogBuilder.create();
        holddialog.show();

    }


    /**
     * Only successful results are handled; cancelled camera or gallery activities leave the
     * preview as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK) {
            // The camera result carries its picture as a Bitmap in the "data" extra, which is
            // shown in the preview and saved as a file; any failure along the way, such as missing
            // extras, ends in the toast.
            if (requestCode == REQUEST_TAKE_PHOTO && data != null) {
                try {

                    onCaptureImageResult(data);
                    Bitmap bitmapcam = (Bitmap) data.getExtras().get("data");

                    file = Utils.saveImageToExternalStorage(bitmapcam);
                    pictureUri = Uri.fromFile(file);
                    pictureViewafter.setImageBitmap(bitmapcam);
                    cameraview.setVisibility(View.GONE);
                    pictureLayafter.setVisibility(View.VISIBLE);
                    TimerActivity.this.galleryAddPic(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TimerActivity.this, "Could not save the picture", Toast.LENGTH_SHORT).show();
                }

            }
            // Gallery results are not checked for null data here; onSelectFromGalleryResult does
            // that itself.
            if (requestCode == PICK_IMAGE_REQUEST) {

                onSelectFromGalleryResult(data);
            }

        }

    }


    /**
     * Asks the media scanner to index the saved file, so it appears in gallery apps.
     */
    private void galleryAddPic(String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Compresses the camera bitmap to JPEG at quality 90 and writes it to the root of external
     * storage, named by the current time in milliseconds plus .jpg. Write errors are only printed,
     * so the caller goes on either way.
     */
    private void onCaptureImageResult(Intent data) {

        bitmap = (Bitmap) data.getExtras().get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * With null data the earlier bitmap field is shown unchanged; if loading fails, the toast
     * appears and the preview is left as it was.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(TimerActivity.this, "Could not load the picture", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        pictureViewafter.setImageBitmap(bitmap);
        cameraview.setVisibility(View.GONE);
        pictureLayafter.setVisibility(View.VISIBLE);

    }


    /**
     * True only when read storage, write storage and camera are all granted; one missing grant
     * sends the user to requestPermission.
     */
    private boolean CameraIsAllowed() {
        int rResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int wResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int wCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        return (rResult == PackageManager.PERMISSION_GRANTED &&
                wResult == PackageManager.PERMISSION_GRANTED && wCamera == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The request runs on its own; this method returns before the user answers, and the picker is
     * already closed, so the camera opens only on a later tap.
     */
    private void requestPermission() {
        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        // The same three permissions that CameraIsAllowed checks.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }
    /**
     * The picked image comes back to onActivityResult under PICK_IMAGE_REQUEST.
     */
    public void captureImageFromGallery() throws IOException {

        //Create an Intent with action as ACTION_GET_CONTENT
        Intent intent = new Intent();
        // Sets the type as image/*. This ensures only components of type image are selected
        intent.setType("image/*");
        // Launching the Intent
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Wrapping the intent in a chooser lets the user choose which app supplies the image.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);

    }

    /**
     * No output file is passed, so the camera app returns only the Bitmap in the "data" extra that
     * onActivityResult reads.
     */
    public void captureImageFromCamera() throws IOException {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without an app that handles image capture nothing starts, and no message is shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);


        }
    }
}
