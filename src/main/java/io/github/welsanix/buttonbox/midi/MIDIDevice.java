/*
 * Wraps two Java Sound devices, taking a receiver from one and a transmitter from the other at
 * construction; outgoing messages go through the receiver.
 */
package io.github.welsanix.buttonbox.midi;

import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Transmitter;

public class MIDIDevice {

  private final MidiDevice rxDevice;
  private final MidiDevice txDevice;

  private final Receiver receiver;
  private final Transmitter transmitter;

  public MIDIDevice(MidiDevice rxDevice, MidiDevice txDevice) throws MidiUnavailableException {
    this.rxDevice = rxDevice;
    this.txDevice = txDevice;

    this.receiver = rxDevice.getReceiver();
    this.transmitter = txDevice.getTransmitter();
  }

  public void send(ShortMessage message) {
    // A timestamp of -1 marks the message as carrying no time stamp.
    receiver.send(message, -1);

  }
}
