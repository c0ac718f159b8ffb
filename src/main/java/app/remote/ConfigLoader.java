/*
 * One class implements several callback interfaces, and its shared instances differ only by kind.
 * apply with kind 2 wraps its Throwable argument in a SyncException; every other kind reads column
 * 0 of a Cursor as a long. onResult parses JSON with Gson into RemoteConfigModel and copies two
 * values into the RemoteConfig singleton. parse defers to JsonParsing.read.
 */
package app.remote;

import android.database.Cursor;
import android.util.JsonReader;

import com.dralador.basegpt.model.RemoteConfigModel;

import eventstore.EventStore;

import java.io.IOException;

import json.JsonParsing;

import com.google.gson.Gson;

import synchronization.SyncException;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import transport.EventEncoding;
import transport.Mapper;

import app.credits.ResultCallback;

/**
 * Shared callback instance; {@code kind} selects what {@link #apply} does.
 */
public final class ConfigLoader implements ResultCallback, Mapper,
    EventStore.Operation, JsonParsing.Parser, OnSuccessListener, OnFailureListener {
  /**
   * The constants use kinds 0, 1, 3, 4 and 5; the throwing kind 2 is reached only through the
   * public constructor.
   */
  public static final ConfigLoader CONFIG_CALLBACK =
      new ConfigLoader(0);
public static final ConfigLoader PROMPT_CALLBACK =
      new ConfigLoader(1);
    public static final ConfigLoader MODEL_CALLBACK =
      new ConfigLoader(3);
      public static final ConfigLoader TEXT_CALLBACK =
      new ConfigLoader(4);
      public static final ConfigLoader IMAGE_CALLBACK =
      new ConfigLoader(5);
  public final int kind;

  @Override
  public Object apply(Object o) {
    switch (kind) {
      case 2:
        Throwable throwable = (Throwable) o;
        String errorMessage = "Timed out while trying to open db.";
        EventEncoding encoding = EventStore.ENCODING;

        // Kind 2 always throws and never returns; the argument must be a Throwable, or the cast
        // fails first.
        throw new SyncException(errorMessage, throwable);
      default:
        Cursor cursor = (Cursor) o;
        // The cursor must already sit on a row; column 0 is returned boxed as a Long.
        return cursor.getLong(0);
    }
  }

  @Override
  public void onResult(String result) {
    RemoteConfigModel remoteConfigModel = new Gson().fromJson(result, RemoteConfigModel.class);

    // The field is read directly, not through getInstance. getInstance assigns it before starting
    // the fetch whose result arrives here.
    RemoteConfig remoteConfig = RemoteConfig.instance;
    remoteConfig.showProDisclaimer = remoteConfigModel.showProDisclaimer;
    // maxDailyTextPrompt takes its value from the model's maxDailyImageTextToImage field.
    remoteConfig.maxDailyTextPrompt = remoteConfigModel.maxDailyImageTextToImage;
  }

  @Override
  public Object parse(JsonReader parser) throws IOException {
    return JsonParsing.read(parser);
  }

  public ConfigLoader(int kind) {
    this.kind = kind;

  }



  @Override
  public void onFailure(Exception e) {

  }

  @Override
  public void onSuccess(Object value) {
    String uid=(String)value;
  }
}
