package chatclear;

import broadcast.broadcast_2;
import main.main_2;

// /chatclear runs in broadcast_2.
public class chatclear_2 extends broadcast_2 {

	public chatclear_2(main_2 main) {
		super(main);
	}
}
