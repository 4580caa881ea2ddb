package teamchat;

import broadcast.broadcast_2;
import main.main_2;

// /teamchat runs in broadcast_2.
public class teamchat_2 extends broadcast_2 {

	public teamchat_2(main_2 main) {
		super(main);
	}
}
