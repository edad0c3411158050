/*
 * Checks the folder behaviour that the test Node inherits. Children passed to the constructor
 * appear once they are asked for, a structure change reaches attached observers, and children form
 * a set that can be emptied while iterating over them.
 */
package oracle.jdeveloper.appresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;

import org.junit.Test;

public class AbstractFolderTest {
    @Test
    public void childrenAreFilledThroughPrepareChildrenAndObserversAreTold() {
        Node a = new Node("a");
        Node folder = new Node("folder", a, new Node("b"));
        List<Object> told = new ArrayList<Object>();
        folder.attach((subject, change) -> told.add(subject));
        // The result is 2 only because asking for the size runs prepareChildren, which adds the
        // two constructor nodes.
        assertEquals(2, folder.size());
        assertTrue(folder.containsChild(a));
        UpdateMessage.fireStructureChanged(folder);
        assertEquals(List.of(folder), told);
    }

    @Test
    public void childrenAreASetIteratedOverASnapshot() {
        Node a = new Node("a");
        Node folder = new Node("folder", a, new Node("b"));
        // Null and a child already present are refused with false, and so is removing a node that
        // is absent.
        assertFalse(folder.add(null));
        assertFalse(folder.add(a));
        assertFalse(folder.remove(new Node("absent")));
        // Each remove must succeed mid-loop, so getChildren has to iterate over a snapshot and not
        // the live set.
        for (Iterator i = folder.getChildren(); i.hasNext(); ) {
            assertTrue(folder.remove((Element)i.next()));
        }
        assertEquals(0, folder.size());
    }
}
