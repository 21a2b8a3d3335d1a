/*
 * Button subclass that, after the parent's client update, prints its current state to standard
 * output.
 */
package io.github.welsanix.buttonbox.controls;

public class ButtonMIDI extends Button {

  public ButtonMIDI(String id) {
    super(id);
  }

  @Override
  public void updateClient() {
    super.updateClient();

    System.out.println(getState());
  }

}
