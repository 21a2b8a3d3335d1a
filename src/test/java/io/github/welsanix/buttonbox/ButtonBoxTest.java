/*
 * Checks that ButtonMIDI prints each new state, that MIDIAddress messages reach a recording
 * sequencer with the expected bytes and out-of-range values are rejected, and that MIDIDevice
 * construction fails when its second device is a synthesizer.
 */
package io.github.welsanix.buttonbox;

import static org.junit.Assert.*;

import io.github.welsanix.buttonbox.controls.ButtonMIDI;
import io.github.welsanix.buttonbox.midi.MIDIAddress;
import io.github.welsanix.buttonbox.midi.MIDIDevice;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.sound.midi.*;
import org.junit.Test;

public class ButtonBoxTest {

  @Test
  public void buttonPrintsEachNewState() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is swapped for a buffer so the button's output can be compared, then restored
    // before asserting.
    System.setOut(new PrintStream(printed, true));
    ButtonMIDI button = new ButtonMIDI("a");
    button.updateClient();
    button.updateClient();
    System.setOut(out);
    assertEquals(String.format("true%nfalse%n"), printed.toString());
  }

  @Test
  public void addressSendsToTheDeviceAndRejectsBadValues() throws Exception {
    Sequencer sequencer = MidiSystem.getSequencer(false);
    sequencer.open();
    sequencer.setSequence(new Sequence(Sequence.PPQ, 24));
    Track track = sequencer.getSequence().createTrack();
    sequencer.recordEnable(track, -1);
    sequencer.startRecording();
    MIDIDevice device = new MIDIDevice(sequencer, sequencer);
    MIDIAddress address = new MIDIAddress(device, ShortMessage.CONTROL_CHANGE, 2, 64);
    address.send(100);
    MIDIDevice other = new MIDIDevice(MidiSystem.getSequencer(false), sequencer);
    // sendDouble is given the recording device, and the value 1 is expected to arrive as 127, the
    // top of the 0–127 data range.
    new MIDIAddress(other, ShortMessage.CONTROL_CHANGE, 2, 64).sendDouble(device, 1);
    assertThrows(InvalidMidiDataException.class, () -> address.send(128));
    sequencer.close();
    // Three events are expected: the two sends, with status 0xB2 meaning control change on channel
    // 2, plus the end-of-track meta event every Track holds.
    assertEquals(3, track.size());
    assertArrayEquals(new byte[] {(byte) 0xB2, 64, 100}, track.get(0).getMessage().getMessage());
    assertArrayEquals(new byte[] {(byte) 0xB2, 64, 127}, track.get(1).getMessage().getMessage());
  }

  @Test(expected = MidiUnavailableException.class)
  public void deviceNeedsATransmitter() throws Exception {
    new MIDIDevice(MidiSystem.getSequencer(false), MidiSystem.getSynthesizer());
  }
}
