/*
 * Holds a boolean state, false at construction, that each updateClient call inverts.
 */
package io.github.welsanix.buttonbox.controls;

public class Button {

  public final String id;

  private boolean state;

  public Button(String id) {
    this.id = id;
  }

  public boolean getState() {
    return state;
  }

  public void updateClient() {
    state = !state;
  }
}
