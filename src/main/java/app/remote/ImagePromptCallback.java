/*
 * Treats the listener call as an image-prompt response. A non-null exception, or any failure while
 * parsing or delivering, yields handleImageResult(null, null). Otherwise the JSON result is parsed
 * with Gson, and its imageUrl and eta go to the helper.
 */
package app.remote;

import android.content.Context;

import com.dralador.basegpt.model.PromptResponse;

import app.credits.ErrorListener;

import gallery.ui.ImageGeneratorHelper;

import results.ResultStore;

import com.google.gson.Gson;

public final class ImagePromptCallback implements ErrorListener {
  public final ImageGeneratorHelper listener;
  public final Context context;

  public ImagePromptCallback(ImageGeneratorHelper listener, Context context) {
    this.listener = listener;
    this.context = context;
  }

  @Override
  public void onError(String result, Exception exception) {
    if (exception != null) {
      exception.printStackTrace();
      listener.handleImageResult(null,null);
      return;
    }
    try {
      PromptResponse promptResponse =
          new Gson().fromJson(result, PromptResponse.class);
      // Creates the ResultStore singleton, if absent, as a side effect before the result is
      // delivered.
      if (ResultStore.instance == null) {
        ResultStore.instance = new ResultStore();
      }
      if (listener != null) {

        listener.handleImageResult(promptResponse.imageUrl, promptResponse.eta);
      }
    } catch (Exception e) {
      // This catch covers Gson errors and exceptions from the helper, so the helper still receives
      // a null pair.
      e.printStackTrace();
      listener.handleImageResult(null,null);
    }
  }
}
