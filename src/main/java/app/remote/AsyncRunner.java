/*
 * Runs each prompt request on a new Thread as a PromptRequestTask, giving it the listener and a
 * fresh StringBuilder as its response buffer.
 */
package app.remote;

import app.credits.ErrorListener;

public final class AsyncRunner {

  public static AsyncRunner instance;

  public void startTask(String prompt, String url, final ErrorListener listener){
    StringBuilder response=new StringBuilder();

new Thread(new PromptRequestTask(url, prompt, response, listener)).start();
    

  }
}
