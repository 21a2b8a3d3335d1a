/*
 * Holds a fixed MIDI target (device, command, channel and first data byte), so each send supplies
 * only the second data byte, which is packed into a ShortMessage and passed to MIDIDevice.
 */
package io.github.welsanix.buttonbox.midi;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.ShortMessage;

public class MIDIAddress {

  public final MIDIDevice midiDevice;
  public final int command;
  public final int channel;

  public final int data1;

  public MIDIAddress(MIDIDevice device, int command, int channel, int data1) {
    midiDevice = device;
    this.command = command;
    this.channel = channel;
    this.data1 = data1;
  }

  public void send(int data) throws InvalidMidiDataException {

    ShortMessage shortMessage = new ShortMessage();
    shortMessage.setMessage(command, channel, data1, data);

    midiDevice.send(shortMessage);
  }

  /**
   * Targets the given device instead of this address's own, and scales data by 127: 1 sends 127, 0
   * sends 0.
   */
  public void sendDouble(MIDIDevice device, int data) throws InvalidMidiDataException {
    new MIDIAddress(device, command, channel, data1).send(data * 127);
  }
}
