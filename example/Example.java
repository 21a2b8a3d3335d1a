// The JDK's Real Time Sequencer stands in for a MIDI port: both devices, recording what it gets.
import io.github.welsanix.buttonbox.controls.ButtonMIDI;
import io.github.welsanix.buttonbox.midi.MIDIAddress;
import io.github.welsanix.buttonbox.midi.MIDIDevice;
import java.util.HexFormat;
import javax.sound.midi.*;

public class Example {

  public static void main(String[] args) throws Exception {
    // Passing false leaves the sequencer unconnected to the default synthesizer, so sent messages
    // are only recorded.
    Sequencer sequencer = MidiSystem.getSequencer(false);
    sequencer.open();
    sequencer.setSequence(new Sequence(Sequence.PPQ, 24));
    Track track = sequencer.getSequence().createTrack();
    // Channel -1 records events from all channels.
    sequencer.recordEnable(track, -1);
    sequencer.startRecording();
    MIDIDevice device = new MIDIDevice(sequencer, sequencer);
    MIDIAddress address = new MIDIAddress(device, ShortMessage.CONTROL_CHANGE, 0, 64);
    ButtonMIDI button = new ButtonMIDI("button");
    // args[0] sets how many times the button is updated and its state sent as 1 or 0.
    for (int i = 0; i < Integer.parseInt(args[0]); i++) {
      button.updateClient();
      address.sendDouble(device, button.getState() ? 1 : 0);
    }
    sequencer.stopRecording();
    // The last event printed is the end-of-track meta event that every Track holds.
    for (int i = 0; i < track.size(); i++) {
      byte[] message = track.get(i).getMessage().getMessage();
      System.out.println(HexFormat.ofDelimiter(" ").formatHex(message));
    }
    sequencer.close();
  }
}
