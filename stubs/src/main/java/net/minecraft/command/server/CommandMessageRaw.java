// Stand-in for Minecraft 1.12.2's net.minecraft.command.server.CommandMessageRaw: a plain stand-in, written from the mod's callers.
// tellraw <player> <json>: sends the text of the JSON text component (its "text" parts and "extra", styles dropped).
package net.minecraft.command.server;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandMessageRaw extends CommandBase {
	@Override
	public String func_71517_b() {
		return "tellraw";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/tellraw <player> <raw json message>";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length < 2)
			throw new CommandException("Usage: " + func_71518_a(sender));
		EntityPlayerMP player = func_184888_a(server, sender, args[0]);
		String json = join(args, 1);
		StringBuilder text = new StringBuilder();
		try {
			Json p = new Json(json);
			p.component(text);
			p.skip();
			if (p.i != json.length())
				throw new IllegalArgumentException("trailing data");
		} catch (RuntimeException e) {
			throw new CommandException("Invalid json: " + e.getMessage());
		}
		player.func_145747_a(new TextComponentString(text.toString()));
	}

	/** A small reader for JSON text components. */
	private static final class Json {
		final String s;
		int i;

		Json(String s) {
			this.s = s;
		}

		void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				i++;
		}

		char peek() {
			skip();
			if (i >= s.length())
				throw new IllegalArgumentException("unexpected end");
			return s.charAt(i);
		}

		void expect(char c) {
			if (peek() != c)
				throw new IllegalArgumentException("expected '" + c + "' at " + i);
			i++;
		}

		/** A component: a string, an array of components, or an object with text and extra. */
		void component(StringBuilder out) {
			char c = peek();
			if (c == '"') {
				out.append(string());
			} else if (c == '[') {
				i++;
				if (peek() == ']') {
					i++;
					return;
				}
				while (true) {
					component(out);
					if (peek() == ',') {
						i++;
						continue;
					}
					expect(']');
					return;
				}
			} else if (c == '{') {
				i++;
				StringBuilder extra = new StringBuilder();
				if (peek() == '}') {
					i++;
					return;
				}
				while (true) {
					String key = string();
					expect(':');
					// A translate key is shown as the raw key and its with arguments are dropped,
					// as are score, selector and keybind parts, which Minecraft resolves.
					if (key.equals("text") || key.equals("translate"))
						out.append(scalar());
					else if (key.equals("extra"))
						component(extra);
					else
						value();
					if (peek() == ',') {
						i++;
						continue;
					}
					expect('}');
					out.append(extra);
					return;
				}
			} else {
				out.append(scalar());
			}
		}

		/** Any value, read and dropped. */
		void value() {
			char c = peek();
			if (c == '[' || c == '{')
				component(new StringBuilder());
			else
				scalar();
		}

		String scalar() {
			if (peek() == '"')
				return string();
			int start = i;
			while (i < s.length() && ",]} \t\r\n".indexOf(s.charAt(i)) < 0)
				i++;
			String word = s.substring(start, i);
			if (word.isEmpty())
				throw new IllegalArgumentException("unexpected character at " + i);
			return word;
		}

		String string() {
			expect('"');
			StringBuilder b = new StringBuilder();
			while (true) {
				if (i >= s.length())
					throw new IllegalArgumentException("unterminated string");
				char c = s.charAt(i++);
				if (c == '"')
					return b.toString();
				if (c == '\\') {
					char e = s.charAt(i++);
					switch (e) {
						case 'n':
							b.append('\n');
							break;
						case 't':
							b.append('\t');
							break;
						case 'u':
							b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
							i += 4;
							break;
						// Escapes other than n, t and u keep only the letter, so \r gives r, where
						// JSON and Minecraft give a carriage return.
						default:
							b.append(e);
					}
				} else {
					b.append(c);
				}
			}
		}
	}
}
